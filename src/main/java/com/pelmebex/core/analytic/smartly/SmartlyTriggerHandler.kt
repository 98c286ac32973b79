/*
 * Decides whether a purchase is attributed to Smartly and, if so, builds its payload from the
 * attribution data, the revenue and the current time.
 */
package com.pelmebex.core.analytic.smartly

import com.pelmebex.core.analytic.AttributionData
import org.threeten.bp.Instant

object SmartlyTriggerHandler {

    private const val SMARTLY_UTM_SOURCE = "fbig"

    /**
     * @return the payload if event should be sent, `null` otherwise
     */
    fun onPurchaseEvent(attributionData: AttributionData, revenue: Double): SmartlyPayload? {
        // Only attribution whose utm_source is exactly fbig qualifies; a missing key reads as null
        // and fails too.
        if (attributionData.data["utm_source"] != SMARTLY_UTM_SOURCE) {
            return null
        }
        // utm_term becomes the ad id; without it no payload is built.
        val smartlyId = attributionData.data["utm_term"] ?: return null

        // Click time comes from attributionData.updatedAt, purchase time from the current Instant
        // in epoch seconds.
        return SmartlyPayload(
                clickTs = attributionData.updatedAt.epochSeconds,
                purchaseTs = Instant.now().epochSecond,
                smartlyId = smartlyId,
                revenue = revenue
        )
    }
}
