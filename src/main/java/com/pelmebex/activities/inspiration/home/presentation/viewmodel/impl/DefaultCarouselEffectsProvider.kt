/*
 * Runs effect blocks from carousel children against one shared scope. The scope forwards each
 * dispatched side effect to the event manager and exposes the navigation helper and tracker given
 * to this provider. It also exposes the parent carousel's items as siblings, read fresh on every
 * access rather than copied at construction.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.CarouselLikeVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.listItems
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.SideEffect
import com.pelmebex.core.navigator.TargetDestinationHelper

internal class DefaultCarouselEffectsProvider<ItemType : Any>(
    private val parentCarousel: CarouselLikeVM<ItemType>,
    private val eventManager: EventManager,
    val targetDestinationHelper: TargetDestinationHelper,
    val tracker: MangoTracker,
) : CarouselChildEffectsProvider<ItemType> {

    /**
     * Created once and reused by every effects call; it holds no state of its own, and each member
     * delegates to this provider or the parent carousel.
     */
    private val upstreamScope : UpstreamEffectScope<ItemType> = EffectScope()

    private inner class EffectScope : UpstreamEffectScope<ItemType> {
        override fun dispatchEffect(sideEffect: SideEffect) {
            eventManager.pushEvent(sideEffect)
        }

        override val targetDestinationHelper: TargetDestinationHelper
            get() = this@DefaultCarouselEffectsProvider.targetDestinationHelper
        override val tracker: MangoTracker
            get() = this@DefaultCarouselEffectsProvider.tracker
        // Getter reads parentCarousel.listItems on every access, so a block sees the list as it is
        // when it runs.
        override val siblingItems: List<ItemType>
            get() = parentCarousel.listItems
    }

    /**
     * The block runs synchronously with the shared scope as receiver, so any dispatchEffect inside
     * it reaches eventManager before this method returns.
     */
    override fun effects(block: UpstreamEffectScope<ItemType>.() -> Unit) {
        block.invoke(upstreamScope)
    }
}
