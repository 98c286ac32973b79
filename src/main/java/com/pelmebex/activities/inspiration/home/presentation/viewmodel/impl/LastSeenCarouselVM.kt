/*
 * Presents a last-seen carousel as a home tile. It extends BaseTile for tile events and implements
 * CarouselLikeVM by forwarding every carousel property and the item type to a private
 * LastSeenCarouselLikeVM. BaseTile already occupies the single superclass slot, so the carousel
 * behaviour comes from this delegate rather than from inheriting BaseCarouselLikeVM.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import androidx.lifecycle.LiveData
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.activities.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.activities.core.bindingadapter.TextDefinition
import com.pelmebex.activities.core.domain.model.garment.SimpleGarment
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.inspiration.home.domain.model.LastSeenCarouselContent
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

internal class LastSeenCarouselVM(
    content: LastSeenCarouselContent,
    itemViewModelFactories: ItemViewModelFactories,
    targetDestinationHelper: TargetDestinationHelper
) : BaseTile(TileEventsBaseImpl()), CarouselLikeVM<SimpleGarment> {

    /**
     * Built once from the same arguments. Its construction looks up the last-seen item factory, so
     * a missing binding makes this tile fail as soon as it is created.
     */
    private val delegate = LastSeenCarouselLikeVM(
        content,
        itemViewModelFactories,
        targetDestinationHelper
    )

    /**
     * Each getter reads the delegate's property on every access instead of storing a copy, so this
     * tile always reports the delegate's current values.
     */
    override val adapterCreateCallback: AdapterCreateCallback<CarouselAdapter<SimpleGarment, TypeMarker>>
        get() = delegate.adapterCreateCallback
    override val adapterKey: String
        get() = delegate.adapterKey
    override val carouselItemType: CarouselItemType
        get() = delegate.carouselItemType
    override val carouselTitle: TextDefinition
        get() = delegate.carouselTitle
    /**
     * Exposes the delegate's HomeLastSeenItemVMFactory under the general ItemViewModelFactory type
     * the interface requires.
     */
    override val itemFactory: ItemViewModelFactory<SimpleGarment, TypeMarker>
        get() = delegate.itemFactory
    override val items: LiveData<List<SimpleGarment>>
        get() = delegate.items
    override val layoutManagerProvider: LayoutManagerProvider
        get() = delegate.layoutManagerProvider

    /**
     * The adapter item type comes from the delegate, so this tile uses the same carousel layout as
     * the delegate.
     */
    override fun getItemType(): Int = delegate.getItemType()
}
