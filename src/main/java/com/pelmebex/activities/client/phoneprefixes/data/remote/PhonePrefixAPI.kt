/*
 * Declares a Retrofit endpoint that fetches the country-code list for a given country and language
 * as a deferred Call.
 */
package com.pelmebex.activities.client.phoneprefixes.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PhonePrefixAPI {
    /**
     * The path has no leading slash, so Retrofit resolves it against the configured base URL.
     */
    @GET("${BASE_URL}/country-codes")
    fun getPhonePrefixes(
        @Query("countryIso") countryIso: String,
        @Query("languageIso") languageIso: String
    ): Call<PhonePrefixesResponse>

    companion object {
        private const val BASE_URL = "ws/24/mango-validator/phone"
    }
}
