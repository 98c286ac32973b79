/*
 * Analytics extensions for the notify-me flow. Each one logs a single named event through
 * AnalyticsHelper.logEvent and adds parameters in the builder block when the event needs them.
 */
package com.pelmebex.activities.client.notifyme.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

@Deprecated("Remove with My Purchases, and use AnalyticsHelper.logOpenNotifyMeEvent")
fun AnalyticsHelper.logOpenNotifyMe(
    productId: String,
    colorId: String,
    sizeId: Int? = null
) = logEvent("notify_me_show") {
    put("product_id", productId)
    put("color", colorId)
    // The size is added only when known, so an event without a size leaves out the key rather than
    // sending null.
    sizeId?.let { put("size", it) }
}

fun AnalyticsHelper.logNewsletterShow() {
    logEvent("newsletter_show")
}

fun AnalyticsHelper.logSuccessSubscribeEvent() = logEvent("newsletter_subscribe") {
    put("method", "native")
    put("newsletter_subscription", 1)
    put("location", "notify_me")
}

fun AnalyticsHelper.logNotifyMeDetailClick(
    sku: String
) = logEvent("notify_me_send_succeed") {
    put("sku", sku)
}

fun AnalyticsHelper.logNotifyPrivacyPolicyClick() {
    logEvent("notify_me_privacy_policy")
}
