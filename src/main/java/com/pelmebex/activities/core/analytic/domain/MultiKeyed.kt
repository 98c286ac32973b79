/*
 * Reads one analytic value that may be stored under any of several alias keys, and reports the
 * first alias as its key.
 */
package com.pelmebex.activities.core.analytic.domain

internal class MultiKeyed(
        vararg val keys: String
) : AnalyticDataAccessor, ExportableAccessor {
    override fun matchesKey(key: String): Boolean {
        return keys.contains(key)
    }

    override val key: String
        get() = keys[0]

    override fun extractValue(from: Map<String, String>): String? {
        // Aliases are tried in the order given, e.g. keys (a, b) on {b=1, a=2} yields 2.
        keys.forEach {
            if (from.keys.contains(it)) {
                return requireNotNull(from[it])
            }
        }
        return null
    }
}
