/*
 * Assembles the live-shopping tile view model from shared parts. Content and home analytics feed
 * the delegate implementation, while a regular click behaviour built from the same content handles
 * navigation through the target-destination helper and the deeplink resolver initializer provider.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.LiveShoppingTileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.LiveShoppingTileVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * No LiveShoppingTileVM member is overridden, so every one is forwarded to a delegate built once
 * at construction.
 */
internal class SimpleLiveShoppingTileVM(
    content: LiveShoppingTileContent,
    targetDestinationHelper: TargetDestinationHelper,
    coroutineScope: CoroutineScope,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    homeAnalytics: HomeAnalytics,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events), LiveShoppingTileVM by LiveShoppingTileVMImpl(
    content, homeAnalytics,
    RegularTileClickBehaviour(
        content,
        events,
        coroutineScope,
        targetDestinationHelper, deeplinkResolverInitializer
    )
)
