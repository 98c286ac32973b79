package com.pelmebex.activities.onboarding.presentation

import com.pelmebex.settings.domain.Settings

/**
 * Flag image of the selected country, built from id.countryIso the same way the country picker
 * builds it for each locale.
 */
internal val Settings.flagUrl: String
    get() = "https://cdn.example/static/images/loyalty/images/flags/${id.countryIso}.png"
