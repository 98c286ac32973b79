/*
 * Adds three custom parameters to an event builder only when the attribution data has utm_source
 * "fbig" and a utm_term value; in every other case the builder comes back unchanged.
 */
package com.pelmebex.activities.core.analytic

import org.threeten.bp.Instant

private const val SMARTLY_UTM_SOURCE = "fbig"

fun EventAnalytics.EventBuilder.addSmartlyParameters(attributionData: AttributionData): EventAnalytics.EventBuilder {
    val data = takeSmartlyValues(attributionData)
    if (data != null) {
        customParam("click_ts", data.first)
        customParam("purchase_ts", data.second)
        customParam("smartly_id", data.third)
    }
    return this
}

private fun takeSmartlyValues(attributionData: AttributionData): Triple<Long, Long, String>? {
    val map = attributionData.data
    if (map["utm_source"] != SMARTLY_UTM_SOURCE) return null
    val id = map["utm_term"] ?: return null
    // click_ts comes from when the attribution record was updated, and purchase_ts is the current
    // time, both in epoch seconds.
    val click_ts = attributionData.updatedAt.epochSecond
    val purchase_ts = Instant.now().epochSecond
    return Triple(click_ts, purchase_ts, id)
}
