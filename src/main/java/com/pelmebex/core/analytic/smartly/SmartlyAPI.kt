/*
 * Retrofit interface for the events endpoint at BASE_URL: trackAction sends one GET whose query
 * string is built from the given map, and commonParams supplies the fixed keys added to every such
 * map.
 */
package com.pelmebex.core.analytic.smartly

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SmartlyAPI {

    companion object {
        const val BASE_URL = "https://tag.smartly.io"

        fun commonParams(): Map<String, String> = mapOf(
                "type" to "s2s",
                "event_name" to "purchase"
        )
    }

    @GET("/events")
    fun trackAction(@QueryMap params: Map<String, String>): Call<Unit>
}
