/*
 * Snapshot of a user's consent for four optional categories plus sync metadata, with each
 * ConsentStatus rendered as a string in the cookie map.
 */
package com.pelmebex.activities.consent.domain.model

import java.util.Date

data class ConsentsInfo(
    val instanceId: String = "",
    val needsSyncToServer: Boolean = false,
    val lastConsentModificationDate: Date = Date(),
    val functionalConsentSection: ConsentStatus = ConsentStatus(),
    val performanceConsentSection: ConsentStatus = ConsentStatus(),
    val socialConsentSection: ConsentStatus = ConsentStatus(),
    val targetingConsentSection: ConsentStatus = ConsentStatus()
) {
    /**
     * Built once when the object is constructed, so every copy() builds a new map; e.g. a granted
     * functional section yields functional=GRANTED, and necessary is always NO_CHOICE.
     */
    val cookie: Map<String, String> = buildMap<String, String> {
        put("necessary", "NO_CHOICE")
        put("functional", functionalConsentSection.toString())
        put("performance", performanceConsentSection.toString())
        put("targeting", targetingConsentSection.toString())
        put("social", socialConsentSection.toString())
    }

}
