/*
 * An AnalyticsDataHolder that keeps no data: both lookups always return null, and pushAll and
 * popAll discard their arguments.
 */
package com.pelmebex.analytics.ui

import com.pelmebex.analytics.AnalyticsDataHolder

object PreviewAnalyticsDataHolder : AnalyticsDataHolder {
    override fun <T> getAs(key: String): T? = null

    override fun get(key: String): String? = null

    override fun popAll(vararg data: Pair<String, Any?>) {
        // no-op
    }

    override fun pushAll(vararg data: Pair<String, Any?>, replace: Boolean) {
        // no-op
    }
}
