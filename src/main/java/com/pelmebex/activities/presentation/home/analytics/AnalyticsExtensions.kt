/*
 * Logs a "click_tabbar" analytics event whose "section" and "from" parameters carry the given
 * section and last option.
 */
package com.pelmebex.activities.presentation.home.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

fun AnalyticsHelper.logBottomBarEvent(section: String, lastOption: String) {
    logEvent("click_tabbar") {
        put("section", section)
        put("from", lastOption)
    }
}
