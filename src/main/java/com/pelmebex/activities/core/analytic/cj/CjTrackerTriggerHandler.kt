package com.pelmebex.activities.core.analytic.cj

import com.pelmebex.activities.core.analytic.AnalyticEnvironment
import com.pelmebex.activities.core.analytic.AttributionData

/**
 * Use cj.com for sending pixel tracking. I.e. call cj tracking url on post purchase sending etc.
 */
object CjTrackerTriggerHandler {

    /**
     * Returns the cjevent attribution value, or null if it is absent or the country id is not
     * "400". A non-String value makes the cast throw.
     */
    fun shouldSend(attributionData: AttributionData, analyticEnvironment: AnalyticEnvironment): String? =
        (attributionData.data["cjevent"] as String?)?.takeIf {
            analyticEnvironment.selectedCountryId == "400"
        }
}
