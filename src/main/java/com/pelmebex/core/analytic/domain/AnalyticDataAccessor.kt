/*
 * Reads one value out of raw analytic data and tells whether a raw key belongs to it.
 */
package com.pelmebex.core.analytic.domain

interface AnalyticDataAccessor {

    fun matchesKey(key: String): Boolean
    fun extractValue(from: Map<String, String>): String?
}
