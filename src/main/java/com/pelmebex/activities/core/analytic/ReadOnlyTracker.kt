/*
 * Read-only view of a tracker: its client id, data container and environment.
 */
package com.pelmebex.activities.core.analytic

interface ReadOnlyTracker {
    val analyticClientId: String
    val analyticDataContainer: AnalyticDataContainer
    val analyticEnvironment: AnalyticEnvironment
}
