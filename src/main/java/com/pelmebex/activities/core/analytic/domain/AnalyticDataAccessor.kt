/*
 * Contract for reading one analytic value out of a string map and for telling which raw keys that
 * read covers.
 */
package com.pelmebex.activities.core.analytic.domain

interface AnalyticDataAccessor {
    fun extractValue(from: Map<String, String>): String?
    fun matchesKey(key: String): Boolean
}
