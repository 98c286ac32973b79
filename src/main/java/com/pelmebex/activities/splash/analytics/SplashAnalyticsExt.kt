/*
 * Extension on the analytics helper that logs the forced-update event with the given action and,
 * when known, the app version.
 */
package com.pelmebex.activities.splash.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

const val APP_VERSION = "appVersion"

internal fun AnalyticsHelper.logForceUpdateEvent(action: String) {
    logEvent("forcedupdate") {
        put("action", action)
        // label_1 is only added when extraData holds an app version; otherwise the event carries
        // just the action.
        extraData[APP_VERSION]?.let {
            put("label_1", it)
        }
    }
}
