/*
 * Base for side effects that report themselves to a MangoTracker.
 */
package com.pelmebex.activities.core.navigator

import com.pelmebex.core.analytic.MangoTracker

abstract class AnalyticSideEffect : SideEffect() {
    abstract fun reportAnalytic(tracker: MangoTracker)
}
