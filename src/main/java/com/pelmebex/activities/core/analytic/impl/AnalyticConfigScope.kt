/*
 * Analytic scope adding setters for Google Analytics property and client identifiers.
 */
package com.pelmebex.activities.core.analytic.impl

import com.pelmebex.activities.core.analytic.AnalyticScope

interface AnalyticConfigScope : AnalyticScope {
    fun setGoogleAnalyticsPropertyId(gaid: String)
    fun setGoogleAnalyticsClientId(id: String)
}
