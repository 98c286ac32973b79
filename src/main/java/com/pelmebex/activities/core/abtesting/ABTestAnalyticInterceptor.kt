/*
 * Turns A/B-test analytic events into tag-manager events. Both plain and country-aware experiment
 * payloads are resolved against remote config, and every other event passes through unchanged.
 */
package com.pelmebex.activities.core.abtesting

import com.pelmebex.activities.core.analytic.AnalyticInterceptor
import com.pelmebex.activities.core.analytic.MangoEvent
import com.pelmebex.activities.core.util.RemoteConfigManager

import javax.inject.Inject

class ABTestAnalyticInterceptor @Inject constructor(
    private val configManager: RemoteConfigManager
) : AnalyticInterceptor {
    /**
     * This returns null, so no event, when the experiment is disabled, or when a country-aware one
     * is off for the current country.
     */
    override fun intercept(input: MangoEvent<*>): MangoEvent<*>? = when (input) {
        is MangoEvent.ABAnalyticEvent -> createTagManagerEvent(configManager, input.payload)
        is MangoEvent.RichABAnalyticEvent -> createTagManagerEvent(configManager, input.payload)
        else -> input
    }
}
