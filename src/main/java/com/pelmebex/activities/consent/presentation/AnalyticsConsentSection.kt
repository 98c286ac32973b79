/*
 * The user's consent choices; toString gives the lowercase name, so ACCEPT_ALL becomes accept_all.
 */
package com.pelmebex.activities.consent.presentation

enum class AnalyticsConsentSection {
    ACCEPT_ALL,
    SAVE_CONFIGURATION,
    REJECT_ALL;

    override fun toString(): String {
        return this.name.lowercase()
    }
}
