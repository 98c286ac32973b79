/*
 * Logs analytics events through extension functions on AnalyticsHelper. Each public function fixes
 * an event name and action, then calls logEvent directly or through one of two private builders.
 * Both builders always add a "type" parameter of "no_available".
 */
package com.pelmebex.activities.client.loyalty.tiers.analytics

import com.pelmebex.activities.BuildConfig
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

fun AnalyticsHelper.logLoyaltyCode() {
    logEventWithActionAndTier("click_mly", action = "show_code")
}

fun AnalyticsHelper.logHistoryClick() {
    logEventWithActionAndTier("click_mly", action = "show_history")
}

fun AnalyticsHelper.logRedeemExperience(experienceName: String) {
    // An empty action is still non-null, so the builder writes an empty "action" parameter.
    logEventWithLabelAndTier("unlock_experience", action = "", label = experienceName)
}

fun AnalyticsHelper.logExperienceCarouselClick(experienceName: String, index: Int) {
    logEventWithLabelAndTier(eventName = "click_mly", action = "show_experience", label = experienceName, index = index)
}

fun AnalyticsHelper.logExperienceImpression(experienceName: String, index: Int) {
    logEventWithLabelAndTier(eventName = "impression_mly", action = "show_experience", label = experienceName, index = index)
}

fun AnalyticsHelper.logCurrentAdvantagesClick(advantageKey: String) {
    logEventWithLabelAndTier("click_mly", action = "your_advantages", label = advantageKey)
}

fun AnalyticsHelper.logUpdateAppClick() {
    // Sends the build's version name as the "version" parameter.
    logEvent("msc_update_app") {
        put("version", BuildConfig.VERSION_NAME)
    }
}

fun AnalyticsHelper.logShowTransitionScreen() {
    logEvent("msc_show")
}

fun AnalyticsHelper.logCloseTransitionScreen() {
    logEvent("msc_close")
}

/**
 * Sends only action plus the fixed type, with no label or index.
 */
private fun AnalyticsHelper.logEventWithActionAndTier(eventName: String, action: String) {
    logEvent(eventName) {
        put("action", action)
        put("type", "no_available")
    }
}

/**
 * Always writes label1 and type. Action and index are added only when non-null, so
 * logCurrentAdvantagesClick sends no index.
 */
private fun AnalyticsHelper.logEventWithLabelAndTier(eventName: String, action: String? = null, label: String, index: Int? = null) {
    logEvent(eventName) {
        put("label1", label)
        put("type", "no_available")
        action?.let { put("action", it) }
        index?.let { put("index", it) }
    }
}
