/*
 * Builds a carousel tile view model by pairing BaseTile with a BaseCarouselLikeVM delegate, so
 * every CarouselLikeVM member comes from that delegate. The same events object serves as both the
 * tile's events and the delegate's event manager, so carousel item events land on the same stream
 * as the tile's own.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.domain.model.CarouselTile
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.ScrollListener
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * CarouselType must be both TileContent and CarouselTile<ItemType>, and CarouselItemTypeConverter
 * maps item types to view model classes. Each instance gets a fresh TileEventsBaseImpl unless one
 * is passed in.
 */
internal class SimpleCarouselTile<ItemType : Any, CarouselType>(
    carouselContent: CarouselType,
    itemViewModelFactories: ItemViewModelFactories,
    targetDestinationHelper: TargetDestinationHelper,
    tracker: MangoTracker,
    events: TileEventsBaseImpl = TileEventsBaseImpl(),
    scrollListener: ScrollListener? = null
) : BaseTile(events),
    CarouselLikeVM<ItemType> by BaseCarouselLikeVM(
        carouselContent = carouselContent,
        itemViewModelFactories = itemViewModelFactories,
        typeToItemViewModelClass = CarouselItemTypeConverter,
        eventManager = events,
        targetDestinationHelper = targetDestinationHelper,
        tracker = tracker,
        scrollListener = scrollListener
    )
    where CarouselType : TileContent, CarouselType : CarouselTile<ItemType>
