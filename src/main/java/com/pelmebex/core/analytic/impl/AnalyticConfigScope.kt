/*
 * Analytic scope with setters for Google Analytics client and property identifiers.
 */
package com.pelmebex.core.analytic.impl

import com.pelmebex.core.analytic.AnalyticScope

interface AnalyticConfigScope : AnalyticScope {
    fun setGoogleAnalyticsClientId(id: String)

    fun setGoogleAnalyticsPropertyId(gaid: String)
}
