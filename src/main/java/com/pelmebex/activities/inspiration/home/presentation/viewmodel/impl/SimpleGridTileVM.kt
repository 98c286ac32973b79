package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.inspiration.home.domain.model.GridTileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.GridTileVM
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * The single events instance goes both to BaseTile and to RegularTileClickBehaviour as its target,
 * so clicks the behaviour pushes come out of this tile's events. The GridTileVM members come from
 * GridTileVMImpl.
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
            target = events,
            coroutineScope = coroutineScope,
            targetDestinationHelper = targetDestinationHelper,
            deeplinkResolverInitializer = deeplinkResolverInitializer)
    )
