/*
 * Turns a SmartlyPayload into the query map for trackAction: four payload fields as strings, then
 * the fixed common parameters.
 */
package com.pelmebex.core.analytic.smartly

object SmartlyEventFactory {

    fun getSmartlyParams(event: SmartlyPayload): Map<String, String> {
        val map = mutableMapOf<String, String>()

        map["fb_ad_id"] = event.smartlyId
        map["fb_click_time"] = event.clickTs.toString()
        map["revenue"] = event.revenue.toString()
        map["event_time"] = event.purchaseTs.toString()
        // Added last, so these fixed keys would replace any same-named key set above.
        map.putAll(SmartlyAPI.commonParams())

        return map
    }
}
