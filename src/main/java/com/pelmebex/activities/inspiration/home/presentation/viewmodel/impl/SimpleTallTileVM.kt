/*
 * Creates a tall image tile view model for any content type. Its appearance comes from the big
 * still image attributes and the given layout resource, while the content is used only by the
 * click behaviour.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import androidx.annotation.LayoutRes
import com.pelmebex.activities.inspiration.home.domain.model.BigStillImageTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TallImageLikeTileVM
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * ContentType only constrains what the click behaviour receives. A custom events argument still
 * reaches both BaseTile and the click behaviour as the same reference.
 */
internal class SimpleTallTileVM<ContentType : TileContent>(
    content: ContentType,
    attributes: BigStillImageTile,
    targetDestinationHelper: TargetDestinationHelper,
    coroutineScope: CoroutineScope,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    @LayoutRes layout: Int,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events), TallImageLikeTileVM by TallImageLikeVMImpl(
    attributes,
    RegularTileClickBehaviour(
        content,
        events,
        coroutineScope,
        targetDestinationHelper, deeplinkResolverInitializer
    ),
    layout
)
