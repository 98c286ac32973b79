/*
 * Reads an analytic value stored under exactly one key, which is also its reported key and its
 * only match.
 */
package com.pelmebex.activities.core.analytic.domain

internal class SingleKeyed(val value: String) : AnalyticDataAccessor, ExportableAccessor {
    override fun extractValue(from: Map<String, String>): String? {
        return from[value]
    }

    override fun matchesKey(key: String): Boolean {
        return value == key
    }

    override val key: String
        get() = value
}
