/*
 * Base for side effects that report analytics by sending events through a tracker.
 */
package com.pelmebex.core.navigator

import com.pelmebex.core.analytic.MangoTracker

abstract class AnalyticSideEffect : SideEffect() {
    abstract fun reportAnalytic(
        tracker: MangoTracker
    )
}
