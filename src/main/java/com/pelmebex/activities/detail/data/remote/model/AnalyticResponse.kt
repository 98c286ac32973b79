/*
 * Builds string maps for analytics data. The builder runs a block against a put function that
 * drops null values, then returns a read-only copy.
 */
package com.pelmebex.activities.detail.data.remote.model

fun noAnalytics(): Map<String, String> = emptyMap()

fun retroCompatAnalyticResponseBuilder(block: NullFilteringMapBuilder.() -> Unit): Map<String, String> {
    val out = mutableMapOf<String, String>()

    block(object : NullFilteringMapBuilder {
        override fun put(key: String, value: String?) {
            // A null value skips the key entirely, so an earlier value for that key is kept.
            if(value != null) {
                out[key] = value
            }
        }
    })

    return out.toMap()
}
