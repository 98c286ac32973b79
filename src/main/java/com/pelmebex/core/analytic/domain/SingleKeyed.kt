/*
 * Accessor bound to exactly one key, used both for lookup and for key matching.
 */
package com.pelmebex.core.analytic.domain

internal class SingleKeyed(val value: String) : AnalyticDataAccessor, ExportableAccessor {
    override val key: String
        get() = value

    override fun extractValue(from: Map<String, String>): String? = from[value]
    override fun matchesKey(key: String): Boolean = value == key
}
