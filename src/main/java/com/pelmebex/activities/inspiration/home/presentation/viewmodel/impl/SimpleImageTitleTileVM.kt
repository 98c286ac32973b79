/*
 * Builds the image-and-title home tile view model purely by wiring parts together. Content and
 * home analytics go to the delegate implementation, and navigation inputs go to a click behaviour
 * that the delegate receives.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.ImageTitleTileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageTitleTileVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The default events object is created once per tile and passed to both BaseTile and the click
 * behaviour, so they share one instance.
 */
internal class SimpleImageTitleTileVM(
    content: ImageTitleTileContent,
    targetDestinationHelper: TargetDestinationHelper,
    coroutineScope: CoroutineScope,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    homeAnalytics: HomeAnalytics,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events), ImageTitleTileVM by ImageTitleTileVMImpl(
    content, homeAnalytics,
    RegularTileClickBehaviour(
        content,
        events,
        coroutineScope,
        targetDestinationHelper, deeplinkResolverInitializer
    )
)
