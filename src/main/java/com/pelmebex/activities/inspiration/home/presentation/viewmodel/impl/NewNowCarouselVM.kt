package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.NewNowContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.MoreButtonCarouselVM
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Home tile for the "New Now" carousel; carousel behaviour is delegated to [NewNowCarouselLikeVM].
 */
internal class NewNowCarouselVM(content: NewNowContent,
                                itemViewModelFactories: ItemViewModelFactories,
                                targetDestinationHelper: TargetDestinationHelper,
                                coroutineScope: CoroutineScope,
                                deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
                                private val tracker: MangoTracker,
                                events: TileEventsBaseImpl = TileEventsBaseImpl()) : BaseTile(events),
        MoreButtonCarouselVM<GarmentPreview> by NewNowCarouselLikeVM(content,
                itemViewModelFactories,
                targetDestinationHelper,
                tracker,
                events,
                RegularTileClickBehaviour(content, events, coroutineScope, targetDestinationHelper, deeplinkResolverInitializer)) {
}
