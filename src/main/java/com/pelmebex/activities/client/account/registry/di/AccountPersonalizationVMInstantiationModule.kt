/*
 * Supplies AccountPersonalizationVM for injection by fetching it from the ViewModelProvider marked
 * @FragmentVMProvider rather than constructing it.
 */
package com.pelmebex.activities.client.account.registry.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationVM
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
internal object AccountPersonalizationVMInstantiationModule : BaseViewModelInstantiationModule() {

    @Provides
    fun provideAccountPersonalizationVM(
        @FragmentVMProvider provider: ViewModelProvider,
    ): AccountPersonalizationVM {
        // get returns the instance already in the provider's store or creates one through its
        // factory, so every injection shares it.
        return provider[AccountPersonalizationVM::class.java]
    }
}
