/*
 * Extension functions on AnalyticsHelper that turn home banner clicks and impressions, and loyalty
 * banner events, into named analytics events, filling each event's parameters inside the logEvent
 * builder block. The two promotion events compute the slot the same way. select_promotion builds
 * its creative name from the content type and an optional section id, while view_promotion takes
 * the creative name as given.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

fun AnalyticsHelper.logSelectPromotion(
    promotionId: String,
    promotionName: String,
    creativeSlot: Int,
    contentType: String,
    sectionId: String? = null,
    subBannerIndex: Int? = null,
) {
    // Slot is 1-based; a sub banner index is appended as "slot-index"
    val slot: Any = subBannerIndex?.let { "${creativeSlot + 1}-$it" } ?: (creativeSlot + 1)
    // The section id is appended only when present: content type "hero" with section "s1" gives
    // "hero-s1", and with no section gives just "hero".
    val creativeName = contentType + (if (sectionId != null) "-$sectionId" else "")
    logEvent("select_promotion") {
        put("promotion_id", promotionId)
        put("promotion_name", promotionName)
        put("creative_name", creativeName)
        put("creative_slot", slot)
    }
}

fun AnalyticsHelper.logViewPromotion(
    promotionId: String,
    promotionName: String,
    creativeName: String,
    creativeSlot: Int,
    subBannerIndex: Int?,
) {
    // Slot is 1-based; a sub banner index is appended as "slot-index"
    val slot: Any = subBannerIndex?.let { "${creativeSlot + 1}-$it" } ?: (creativeSlot + 1)
    logEvent("view_promotion") {
        put("promotion_id", promotionId)
        put("promotion_name", promotionName)
        put("creative_name", creativeName)
        put("creative_slot", slot)
    }
}

/**
 * The event name comes from the caller, as with impression_mly and click_mly, while the action
 * parameter is always banner_mly_home.
 */
fun AnalyticsHelper.logMly(
    eventName: String,
) {
    logEvent(eventName) {
        put("action", "banner_mly_home")
    }
}
