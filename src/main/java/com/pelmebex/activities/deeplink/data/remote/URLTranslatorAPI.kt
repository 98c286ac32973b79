/*
 * Declares the page-mapper call that translates a URL, for a given language, into MangoURLData.
 */
package com.pelmebex.activities.deeplink.data.remote

import com.pelmebex.activities.deeplink.data.remote.model.MangoURLData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface URLTranslatorAPI {

    /**
     * The url goes out unencoded, so callers must pre-encode characters like & that would
     * otherwise split the query.
     */
    @GET("pagemapper/v1")
    fun getURLInfo(
        // Sent as given, without further encoding by Retrofit
        @Query(value = "url", encoded = true) url: String,
        @Query("lang") language: String,
    ): Call<MangoURLData>
}
