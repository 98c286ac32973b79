/*
 * Registers two Dagger map entries for subscription lines: an item view model factory and the
 * SubscriptionLinesVM instantiator, each under its own class key.
 */
package com.pelmebex.activities.client.account.registry.di

import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesItemViewModelFactory
import com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel.SubscriptionLinesVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface SubscriptionLinesVMDeclarationModule {

    /**
     * Keyed by the factory's own class, not the view model's, so lookups must use
     * SubscriptionLinesItemViewModelFactory.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(SubscriptionLinesItemViewModelFactory::class)
    fun bindFactory(impl: SubscriptionLinesItemViewModelFactory): ItemViewModelFactory<*, *>

    /**
     * Keyed by the view model class in the separate Instantiator map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionLinesVM::class)
    fun bindSubscriptionLinesVMInstantiator(
        impl: SubscriptionLinesVM.SubscriptionLinesVMInstantiator
    ): Instantiator<*>
}
