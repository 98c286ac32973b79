/*
 * Adds DiscoverRecommendationsItemVMFactory to a Dagger multibound map of ItemViewModelFactory,
 * keyed by its class, so that code which injects the map can find it.
 */
package com.pelmebex.activities.search.menu.di

import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverRecommendationsItemVMFactory
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MenuItemFactoryModule {
    /**
     * No method body is needed, because Dagger uses the injected factory itself as the map value.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(DiscoverRecommendationsItemVMFactory::class)
    fun bindDiscoverRecommendationsItemFactory(factory: DiscoverRecommendationsItemVMFactory): ItemViewModelFactory<*, *>
}
