/*
 * Declares a store of extra analytics data that is read by key and pushed or popped in batches.
 */
package com.pelmebex.analytics

interface AnalyticsDataHolder {

    operator fun get(key: String): String?

    fun <T> getAs(key: String): T?

    fun popAll(vararg data: Pair<String, Any?>)

    fun pushAll(vararg data: Pair<String, Any?>, replace: Boolean = false)
}
