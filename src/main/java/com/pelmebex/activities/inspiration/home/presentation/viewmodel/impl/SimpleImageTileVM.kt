/*
 * Builds a still-image tile view model by delegating ImageLikeTileVM to ImageLikeVMImpl, whose
 * click action is a RegularTileClickBehaviour for the same content. That behaviour pushes its
 * TileClickedEvent into the events object also given to BaseTile, so clicks reach the tile's own
 * event stream.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import androidx.annotation.LayoutRes
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.StillImageTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.ImageLikeTileVM
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * T must be both TileContent and StillImageTile, and the layout defaults to
 * R.layout.tile_image_like unless another is passed.
 */
internal class SimpleImageTileVM<T>(
    content: T,
    targetDestinationHelper: TargetDestinationHelper,
    coroutineScope: CoroutineScope,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    events: TileEventsBaseImpl = TileEventsBaseImpl(),
    @LayoutRes layout: Int = R.layout.tile_image_like
) : BaseTile(events),
    ImageLikeTileVM by ImageLikeVMImpl(
        content,
        RegularTileClickBehaviour(content, events, coroutineScope, targetDestinationHelper, deeplinkResolverInitializer),
        layout
    )
    where T : TileContent, T : StillImageTile
