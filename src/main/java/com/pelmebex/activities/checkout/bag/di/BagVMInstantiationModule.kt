/*
 * Supplies BagVM by asking the fragment-scoped ViewModelProvider, which returns the instance
 * already held for that owner or creates one, so injections share it.
 */
package com.pelmebex.activities.checkout.bag.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagVM
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
object BagVMInstantiationModule : BaseViewModelInstantiationModule() {
    @Provides
    fun provideBagVM(@FragmentVMProvider viewModelProvider: ViewModelProvider): BagVM = viewModelProvider.get(BagVM::class.java)
}
