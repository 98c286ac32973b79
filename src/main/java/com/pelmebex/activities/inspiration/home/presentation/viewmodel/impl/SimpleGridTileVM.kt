package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.GridTileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * The single events instance goes both to BaseTile and to RegularTileClickBehaviour as its event
 * manager, so clicks the behaviour pushes come out of this tile's events. The GridTileVM members
 * come from GridTileVMImpl.
 */
internal class SimpleGridTileVM(
    content: GridTileContent,
    targetDestinationHelper: TargetDestinationHelper,
    coroutineScope: CoroutineScope,
    homeAnalytics: HomeAnalytics,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events),
    GridTileVM by GridTileVMImpl(
        content,
        homeAnalytics,
        RegularTileClickBehaviour(
            content,
            eventManager = events,
            coroutineScope = coroutineScope,
            targetDestinationHelper = targetDestinationHelper,
            deeplinkResolverInitializerProvider = deeplinkResolverInitializer)
    )
