/*
 * Dagger module that supplies HomeVM by asking the ViewModelProvider qualified with
 * @FragmentVMProvider for it. Repeated injections therefore get the instance already held in that
 * provider's store rather than a fresh one.
 */
package com.pelmebex.activities.inspiration.home.presentation.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.HomeVM
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
internal object HomeViewModelsIntantiatorModule : BaseViewModelInstantiationModule() {

    @Provides
    fun provideHomeVM(@FragmentVMProvider provider: ViewModelProvider): HomeVM = provider.get(HomeVM::class.java)
}
