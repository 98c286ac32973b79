/*
 * Configuration scope whose setters write Google Analytics identifiers as dimensions. Every
 * AnalyticScope call goes to a BasicScope with the fixed id "analytic-config".
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.analytic.AnalyticScope
import com.pelmebex.core.analytic.ScopeType

internal class AnalyticConfigScopeImpl(
    initializer: AnalyticConfigScope.() -> Unit
) : AnalyticConfigScope,
    AnalyticScope by BasicScope(ScopeType.IdBasedScope("analytic-config")) {
    /**
     * The delegate is built before this block runs, so dimensions set by the initializer land in
     * that BasicScope.
     */
    init {
        initializer()
    }

    override fun setGoogleAnalyticsPropertyId(gaid: String) {
        putDimension("GoogleAnalyticsID", gaid)
    }

    override fun setGoogleAnalyticsClientId(id: String) {
        putDimension("user_clientId", id)
    }
}
