package com.pelmebex.activities.client.loyalty.di

import com.pelmebex.activities.client.loyalty.presentation.viewmodel.BenefitViewModelFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoyaltyLandingFragmentModule {

    /**
     * Puts BenefitViewModelFactory into the item factory map, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ItemViewModelFactory.ItemViewModelKey(BenefitViewModelFactory::class)
    fun bindAdapterItemsFactory(factory: BenefitViewModelFactory): ItemViewModelFactory<*, *>
}
