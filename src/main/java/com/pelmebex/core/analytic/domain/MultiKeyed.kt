/*
 * Accessor that answers to several alternative map keys, reporting the first one as its key and
 * reading whichever listed key appears first.
 */
package com.pelmebex.core.analytic.domain

internal class MultiKeyed(vararg val keys: String) : AnalyticDataAccessor, ExportableAccessor {
    override fun matchesKey(key: String): Boolean = keys.contains(key)

    override val key: String
        get() = keys[0]

    /**
     * The keys are tried in declared order, and the first present one wins; for keys ("a","b") and
     * map {b=1, a=2} the result is "2".
     */
    override fun extractValue(from: Map<String, String>): String? {
        keys.forEach { key ->
            if (from.keys.contains(key)) {
                return requireNotNull(from[key])
            }
        }

        return null
    }
}
