/*
 * Configuration scope with a fixed id that stores Google Analytics IDs as dimensions, configured
 * by its constructor lambda before construction finishes.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.AnalyticScope
import com.pelmebex.activities.core.analytic.ScopeType

internal class AnalyticConfigScopeImpl(
    initializer: (AnalyticConfigScope) -> Unit
) : AnalyticConfigScope, AnalyticScope by BasicScope(ScopeType.IdBasedScope("analytic-config")) {

    /**
     * The lambda gets this instance, so all its settings are in place before the constructor
     * returns to the caller.
     */
    init {
        initializer(this)
    }

    override fun setGoogleAnalyticsPropertyId(gaid: String) {
        putDimension("GoogleAnalyticsID", gaid)
    }

    override fun setGoogleAnalyticsClientId(id: String) {
        putDimension("user_clientId", id)
    }
}
