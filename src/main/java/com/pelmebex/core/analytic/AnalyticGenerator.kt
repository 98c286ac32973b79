package com.pelmebex.core.analytic

/**
 * Writes the fields of the hit being built: plain key/value params and product impressions.
 */
interface AnalyticGenerator {

    operator fun set(key: String, value: String)

    fun impressions(currencyCode: String?, config: ProductScope.() -> Unit)
}
