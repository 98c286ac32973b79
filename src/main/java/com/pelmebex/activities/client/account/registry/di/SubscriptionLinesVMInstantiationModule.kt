/*
 * Supplies SubscriptionLinesVM for injection by fetching it from the @FragmentVMProvider
 * ViewModelProvider rather than constructing it.
 */
package com.pelmebex.activities.client.account.registry.di

import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM
import com.pelmebex.activities.di.annotation.FragmentVMProvider
import com.pelmebex.activities.presentation.home.di.BaseViewModelInstantiationModule

import dagger.Module
import dagger.Provides

@Module
internal object SubscriptionLinesVMInstantiationModule : BaseViewModelInstantiationModule() {

    @Provides
    fun provideSubscriptionLinesVM(
        @FragmentVMProvider provider: ViewModelProvider,
    ): SubscriptionLinesVM {
        // Returns the instance held in the provider's store, creating it through the provider's
        // factory on the first request.
        return provider[SubscriptionLinesVM::class.java]
    }
}
