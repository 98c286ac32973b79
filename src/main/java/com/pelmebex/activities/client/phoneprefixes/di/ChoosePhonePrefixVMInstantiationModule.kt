/*
 * Supplies ChoosePhonePrefixVM to Dagger by asking the fragment-scoped ViewModelProvider for it.
 */
package com.pelmebex.activities.client.phoneprefixes.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
internal object ChoosePhonePrefixVMInstantiationModule : BaseViewModelInstantiationModule() {

    /**
     * The provider, not Dagger, decides the instance, so injection returns the one the provider
     * already keeps for its owner.
     */
    @Provides
    fun provideChoosePhonePrefixVM(
        @FragmentVMProvider provider: ViewModelProvider
    ) = provider.get(ChoosePhonePrefixVM::class.java)

}
