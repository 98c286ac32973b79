/*
 * Adds CarouselItemVMFactory to the multibound map of item view-model factories under its own
 * class key, so the bag carousel's items can be resolved from that map.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.CarouselItemVMFactory
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BagCarouselAdapterBindingModule {

    @Binds
    @IntoMap
    @ItemFactoryKey(CarouselItemVMFactory::class)
    fun bindItemFactory(impl: CarouselItemVMFactory): ItemViewModelFactory<*, *>
}
