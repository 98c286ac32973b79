/*
 * Adds BenefitViewModelFactory to a multibound map of item view model factories, keyed by its own
 * class, so code reading the map can find this factory by that key.
 */
package com.pelmebex.activities.client.loyalty.di

import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitViewModelFactory
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoyaltyLandingFragmentModule {

    @Binds
    @IntoMap
    @ItemFactoryKey(BenefitViewModelFactory::class)
    fun bindAdapterItemsFactory(factory: BenefitViewModelFactory): ItemViewModelFactory<*, *>
}
