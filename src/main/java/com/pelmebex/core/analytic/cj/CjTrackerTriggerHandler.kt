/*
 * Runs the caller's block with a CJDataFactory only when attribution data carries a cjevent value
 * and a utm_campaign equal to a CJCampaign code; otherwise nothing happens.
 */
package com.pelmebex.core.analytic.cj

import com.pelmebex.core.analytic.AttributionData

object CjTrackerTriggerHandler {

    fun onCJCampaing(
        attributionData: AttributionData,
        block: CJDataFactory.() -> Unit
    ) {
        with(attributionData.data) {
            val cjevent: String? = this[CjEventFactory.CJ_EVENT_KEY]
            // Matching is exact and case-sensitive, and the first campaign whose code matches
            // wins.
            val campaign = CJCampaign.values()
                .firstOrNull { this["utm_campaign"] == it.code }
            if (cjevent != null && campaign != null) block(TargetedDataFactory(campaign, cjevent))
        }
    }
}
