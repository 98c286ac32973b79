/*
 * Contract for collecting impressions per list, with a per-list threshold and an explicit flush.
 */
package com.pelmebex.analytics

interface ImpressionsManager {
    fun defineThreshold(analyticListId: String, threshold: Int)
    fun registerImpression(event: ImpressionEvent)
    fun sendImpressions()
}
