package com.pelmebex.core.analytic

/**
 * Helpers are obtained by string key through AnalyticHelpersFactory and share the tracker.
 */
interface AnalyticHelper {
    val tracker: MangoTracker
}
