/*
 * Specializes BaseCarouselLikeVM for last-seen garments, using the HomeLastSeenItemVMFactory
 * registered in ItemViewModelFactories. Every item view model that factory creates is subscribed
 * to its click events. A click opens garment detail over the whole current list, positioned at the
 * tapped garment. The list is read from the items LiveData at click time, so it reflects the
 * carousel's latest contents.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.core.domain.model.garment.SimpleGarment
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.navigator.getNavigator
import com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.home.domain.model.CarouselTile
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.HomeLastSeenItemVMFactory
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback

@Suppress("UNCHECKED_CAST")
internal class LastSeenCarouselLikeVM(
    carouselContent: CarouselTile<SimpleGarment>,
    itemViewModelFactories: ItemViewModelFactories,
    val targetDestinationHelper: TargetDestinationHelper

): BaseCarouselLikeVM<SimpleGarment>(carouselContent, itemViewModelFactories, CarouselItemTypeConverter) {

    /**
     * Resolved once at construction. A missing binding fails fast with NoSuchElementException
     * rather than leaving the carousel without items.
     */
    override val itemFactory: HomeLastSeenItemVMFactory = run {
        val provider = itemViewModelFactories.providers[HomeLastSeenItemVMFactory::class.java]
            ?: throw NoSuchElementException("There's no registered item factory for 'HomeLastSeenItemVMFactory'. Bind it through the module")
        (provider.get() as HomeLastSeenItemVMFactory).apply {
            // The callback is set on the factory instance itself, so every item created through it
            // afterwards gets the navigation subscription.
            setItemCreatedCallback(object : ItemCreatedCallback<SimpleGarmentItemVM> {
                override fun onItemCreated(it: SimpleGarmentItemVM) {
                    // The list is rebuilt on each click. If the tapped preview is not among the
                    // current items, indexOf returns -1 and that index is passed on unchanged.
                    it.onClickedEvent.subscribe { event ->
                        val list = getSimpleGarmentItems().map { it.toGarmentPreview() }
                        // When the event carries no view there is no navigator, so nothing
                        // happens.
                        event.view?.getNavigator()
                            ?.navigateTo(
                                ProductDestinationFactory.createOpenGarmentDetailDestination(
                                    targetDestinationHelper,
                                    ClothingReferences.fromPreviews(list), list.indexOf(event.item)
                                )
                            )
                    }
                }
            })
        }
    }

    /**
     * Returns an empty list while the LiveData has not received a value yet.
     */
    internal fun getSimpleGarmentItems(): List<SimpleGarment> =
        items.value ?: emptyList()

}
