/*
 * Builds a text-only tile view model whose TextOnlyLikeVM members all come from a delegate given
 * the simple content and a regular click behaviour; no analytics object is passed.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.SimpleContent
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.TextOnlyLikeVM
import com.pelmebex.activities.splash.domain.DeeplinkResolverInitializer
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The events default is evaluated once per construction and handed to both BaseTile and the click
 * behaviour.
 */
internal class SimpleTextTileVM(
    content: SimpleContent,
    targetDestinationHelper: TargetDestinationHelper,
    coroutineScope: CoroutineScope,
    deeplinkResolverInitializer: Provider<DeeplinkResolverInitializer>,
    events: TileEventsBaseImpl = TileEventsBaseImpl()
) : BaseTile(events), TextOnlyLikeVM by BaseTextOnlyLikeVMImpl(
    content,
    RegularTileClickBehaviour(
        content,
        events,
        coroutineScope,
        targetDestinationHelper, deeplinkResolverInitializer
    )
)
