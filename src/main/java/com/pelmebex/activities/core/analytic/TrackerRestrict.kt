/*
 * Exposes three properties of a MangoTracker and nothing else, reading each through on every
 * access, so scope code never gets the tracker itself.
 */
package com.pelmebex.activities.core.analytic

internal class TrackerRestrict(private val tracker: MangoTracker) : ReadOnlyTracker {
    override val analyticClientId: String
        get() = tracker.analyticClientId
    override val analyticEnvironment: AnalyticEnvironment
        get() = tracker.analyticEnvironment
    override val analyticDataContainer: AnalyticDataContainer
        get() = tracker.analyticDataContainer
}
