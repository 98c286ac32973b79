/*
 * Turns a carousel tile's content into a horizontal carousel view model. Title, subtitle and item
 * type are taken once from the content, and the source's item stream is exposed as LiveData. Child
 * view models come from a factory chosen by item type. Each child that factory builds gets one
 * shared effects provider, which is built from this view model, the event manager, the navigation
 * helper and the tracker. Scrolling is driven by setting the ephemeral scroll field, which starts
 * neutral.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import androidx.lifecycle.LiveData
import com.inqbarna.adapters.TypeMarker
import androidx.lifecycle.LiveDataReactiveStreams
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.inspiration.home.domain.model.CarouselTile
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType.HomeCarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.CustomLayoutManagerProvider
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.bindingadapter.ScrollListener
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.util.EphemeralObservableField

open class BaseCarouselLikeVM<ItemType : Any>(
    carouselContent: CarouselTile<ItemType>,
    itemViewModelFactories: ItemViewModelFactories,
    typeToItemViewModelClass: (HomeCarouselItemType) -> Class<out ItemViewModelFactory<*, out CarouselChildVM<*>>>,
    eventManager: EventManager,
    targetDestinationHelper: TargetDestinationHelper,
    tracker: MangoTracker,
    scrollListener: ScrollListener? = null
) : CarouselLikeVM<ItemType> {

    /** No listener given: swipes report nothing. */
    override val scrollListener: ScrollListener = scrollListener ?: object : ScrollListener {
        override fun onScroll() {}
    }

    /**
     * This is final because itemFactory below reads it during construction to pick the child
     * factory class.
     */
    final override val carouselItemType: HomeCarouselItemType = carouselContent.itemType

    override val scrollPosition: EphemeralObservableField<RecyclerViewScroll> =
        EphemeralObservableField(RecyclerViewScroll.Neutral)

    override val title: Simple = carouselContent.title

    override val subtitle: Simple = carouselContent.subtitle

    /**
     * LiveDataReactiveStreams subscribes to the source publisher only while the LiveData has
     * active observers.
     */
    override val items: LiveData<List<ItemType>> =
        LiveDataReactiveStreams.fromPublisher(carouselContent.source.items)

    override val adapterKey: String = "com.pelmebex.carousel-adapter-key"

    override val layoutManagerProvider: CustomLayoutManagerProvider =
        CustomLayoutManagerProvider.horizontal("com.pelmebex.carousel.layout_provider")

    /**
     * Lazy, so the provider is built on first access, when a child is created, and is then shared
     * by every child.
     */
    private val eventUpstream by lazy {
        DefaultCarouselEffectsProvider(
            this,
            eventManager,
            targetDestinationHelper,
            tracker
        )
    }

    /**
     * Looks up the factory class for this carousel's item type and resolves it through the
     * injected factories. It then registers a callback so each created child gets the shared
     * effects provider. Both casts are unchecked, so the converter's mapping must produce a
     * factory whose item type matches ItemType.
     */
    @Suppress("UNCHECKED_CAST")
    override val itemFactory: ItemViewModelFactory<ItemType, TypeMarker> = (itemViewModelFactories.itemFactory<ItemType, CarouselChildVM<ItemType>, ItemViewModelFactory<ItemType, CarouselChildVM<ItemType>>>(
        typeToItemViewModelClass(carouselItemType) as Class<out ItemViewModelFactory<ItemType, CarouselChildVM<ItemType>>>
    )).apply {
        setItemCreatedCallback(
            object :
                ItemCreatedCallback<CarouselChildVM<ItemType>> {
                override fun onItemCreated(childViewModel: CarouselChildVM<ItemType>) {
                    childViewModel.setupEventUpstream(eventUpstream)
                }
            }
        )
    } as ItemViewModelFactory<ItemType, TypeMarker>

    override fun getItemType(): Int {
        return R.layout.tile_block_carousel
    }

    /**
     * Emits a FastScroll to position 0 through the ephemeral field, for the bound list to consume.
     */
    override fun resetScrollPosition() {
        scrollPosition.set(RecyclerViewScroll.FastScroll(0))
    }

}
