/*
 * Stores analytics values in memory as a history list per key: reads return the latest entry, and
 * pops remove the most recent matching value.
 */
package com.pelmebex.analytics

import javax.inject.Inject

class InMemoryAnalyticsDataHolder(
    private val map: MutableMap<String, List<Any?>>,
) : AnalyticsDataHolder {

    @Inject constructor(): this(mutableMapOf())

    /**
     * Stringifies the last pushed value and gives null for an absent key.
     */
    override fun get(key: String): String? = map[key]?.last()?.toString()

    override fun <T> getAs(key: String): T? = map[key]?.last() as T?

    override fun pushAll(vararg data: Pair<String, Any?>, replace: Boolean) {
        // With replace, the history collapses to the new value alone; otherwise the value is
        // appended, so [a] plus b becomes [a, b].
        data.map { (k, v) ->
            map.put(k, if (replace) listOf(v) else (map[k].orEmpty() + v))
        }
    }

    override fun popAll(vararg data: Pair<String, Any?>) {
        data.map { (k, v) ->
            map.compute(k) { _, values ->
                val i = values?.lastIndexOf(v) ?: -1
                if (0 <= i) {
                    // Removes the last occurrence only. An emptied list becomes null, so compute
                    // drops the key and every stored list stays non-empty for last().
                    values?.toMutableList()?.apply { removeAt(i) }?.takeIf { it.isNotEmpty() }
                } else {
                    // A value that is not present drops the whole entry
                    null
                }
            }
        }
    }
}
