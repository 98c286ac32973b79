package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.SimpleEffectDispatcher
import com.pelmebex.core.navigator.TargetDestinationHelper

/**
 * Shall contain all dependencies any tile vm could require for sending their effects dispatched
 */
interface UpstreamEffectScope<out ItemType> : SimpleEffectDispatcher {
    /**
     * Items that share the tile's list, typed by ItemType.
     */
    val siblingItems: List<ItemType>
    /**
     * Navigation helper and tracker used when tiles send effects upstream.
     */
    val targetDestinationHelper: TargetDestinationHelper
    val tracker: MangoTracker
}
