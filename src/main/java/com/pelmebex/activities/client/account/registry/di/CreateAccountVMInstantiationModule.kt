/*
 * Supplies CreateAccountVM for injection by fetching it from the @FragmentVMProvider
 * ViewModelProvider instead of constructing it.
 */
package com.pelmebex.activities.client.account.registry.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountVM
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
internal object CreateAccountVMInstantiationModule : BaseViewModelInstantiationModule() {

    @Provides
    fun provideCreateAccountVM(
        @FragmentVMProvider provider: ViewModelProvider,
    ): CreateAccountVM {
        // The provider returns the instance already in its store or creates one via its factory,
        // so repeated injections share it.
        return provider[CreateAccountVM::class.java]
    }
}
