/*
 * Maps product detail page actions such as description, care, colour change, share, zoom and video
 * playback to analytics events through AnalyticsHelper extensions. Most public functions route
 * through private helpers: logActionEvent sends "pdp_action" with a label_1 parameter,
 * logNavigationEvent sends "click_pdp_navigation" with an action parameter, and logVideoEvent
 * sends "view_video" with a parameter map the caller fills in. The constants hold cross-selling
 * carousel identifiers.
 */
package com.pelmebex.activities.pdp.presentation

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.product.domain.model.Id
import java.util.Locale

const val LAST_SEEN_CAROUSEL_ANALYTICS_ID = "pdp-cross-selling:last-viewed"
const val RECOMMENDATION_CAROUSEL_ANALYTICS_ID = "pdp-cross-selling:recommended"
const val SIMILAR_CAROUSEL_ANALYTICS_ID = "pdp-cross-selling:similars"
const val COMPLETE_LOOK_CAROUSEL_ANALYTICS_ID = "pdp-cross-selling:total-look:main"

fun AnalyticsHelper.logDescriptionEvent() {
    logActionEvent("product_description")
}

fun AnalyticsHelper.logCaresEvent() {
    logActionEvent("product_care")
}

fun AnalyticsHelper.logChangeColorEvent() {
    logActionEvent("change_colour")
}

fun AnalyticsHelper.logStoreAvailabilityEvent() {
    logActionEvent("availability_store")
}

fun AnalyticsHelper.logShareEvent() {
    logActionEvent("share")
}

fun AnalyticsHelper.logBackNavigationEvent() {
    logNavigationEvent("return_back")
}

fun AnalyticsHelper.logChatbotEvent() {
    logEvent("open_chatbot")
}

fun AnalyticsHelper.logVideoEnded() {
    logVideoEvent { put("video_ended", true) }
}

fun AnalyticsHelper.logVideoReady(loadTime: Long) {
    logVideoEvent {
        // %02d pads to at least two digits under a fixed Spanish locale, so 5 becomes "05" while
        // 123 stays "123".
        val logTime = String.format(Locale("es", "ES"), "%02d", loadTime)
        put("load_time", logTime)
    }
}

fun AnalyticsHelper.logVideoPlayedOrPaused(isPlaying: Boolean) {
    logVideoEvent {
        put("video_play", if (isPlaying) "auto-play" else "auto-pause")
    }
}

fun AnalyticsHelper.logVideoError(ellapsedTime: Long, error: String) {
    logVideoEvent {
        val logEllapsedTime = String.format(Locale("es", "ES"), "%02d", ellapsedTime)
        // Joins the padded time and the error with an underscore, so 7 and "timeout" give
        // "07_timeout".
        put("load_time_error", "${logEllapsedTime}_$error")
    }
}

fun AnalyticsHelper.logVideoTimeoutError(error: String) {
    logVideoEvent {
        put("error_video", error)
    }
}

/**
 * The empty default block sends the event with no extra parameters.
 */
private fun AnalyticsHelper.logVideoEvent(block: MutableMap<String, Any?>.() -> Unit = {}) {
    logEvent("view_video", block)
}

fun AnalyticsHelper.logZoomEvent(zoomed: Boolean, id: Id) {
    // Opening the zoom records product and colour ids, while closing records only the "zoom_close"
    // label.
    if (zoomed) {
        logOpenZoomEvent(id.productId, id.colorId)
    } else {
        logActionEvent("zoom_close")
    }
}

fun AnalyticsHelper.logShopTheLookEvent() {
    logEvent("click_shop_the_look")
}

private fun AnalyticsHelper.logOpenZoomEvent(productId: String, colorId: String) {
    logEvent("pdp_action") {
        put("label_1", "zoom_open")
        put("product_id", productId)
        put("color", colorId)
    }
}

private fun AnalyticsHelper.logActionEvent(label: String) {
    logEvent("pdp_action") {
        put("label_1", label)
    }
}

private fun AnalyticsHelper.logNavigationEvent(paramValue: String) {
    logEvent("click_pdp_navigation") {
        put("action", paramValue)
    }
}
