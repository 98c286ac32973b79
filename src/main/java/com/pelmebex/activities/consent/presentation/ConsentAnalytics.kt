/*
 * Logs one cookies_confirmation event holding the state of each consent section, the screen level,
 * the chosen action and a numeric type.
 */
package com.pelmebex.activities.consent.presentation

import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

fun AnalyticsHelper.logCookiesConfirmation(
    consentsInfo: ConsentsInfo,
    level: AnalyticsConsentLevel,
    section: AnalyticsConsentSection,
    type: Int,
) {
    logEvent("cookies_confirmation") {
        // The necessary entry is always NO_CHOICE, and no field of ConsentsInfo is read for it.
        put("necessary", "NO_CHOICE")
        put("functional", consentsInfo.functionalConsentSection)
        put("performance", consentsInfo.performanceConsentSection)
        put("targeting", consentsInfo.targetingConsentSection)
        put("social", consentsInfo.socialConsentSection)
        put("location", level)
        put("type", type)
        put("section", section)
    }
}
