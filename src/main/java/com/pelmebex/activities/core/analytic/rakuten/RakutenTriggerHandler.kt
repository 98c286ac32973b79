/*
 * Decides whether attribution data warrants a Rakuten event.
 */
package com.pelmebex.activities.core.analytic.rakuten

import com.pelmebex.activities.core.analytic.AttributionData

object RakutenTriggerHandler {
    private const val attributionKey = "ranMID"
    private const val attributionValue = "36057"

    fun shouldSend(
        attributionData: AttributionData
    ): Boolean {
        // Requires an exact match of the value stored under attributionKey; anything else,
        // including no value, returns false.
        return attributionData.data[attributionKey] == attributionValue
    }
}
