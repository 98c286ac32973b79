package com.pelmebex.activities.consent.presentation

/**
 * The two values logged as the location of the cookies confirmation event.
 */
enum class AnalyticsConsentLevel {

    FIRST_LEVEL,
    SECOND_LEVEL,
}
