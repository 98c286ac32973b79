/*
 * Retrofit endpoint that lists countries for a language; the returned Call does nothing until it
 * is executed or enqueued.
 */
package com.pelmebex.activities.client.choosecountry.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CountryConfigurationApi {
    /**
     * Kotlin callers that pass only the language get online-access countries for the SHOP channel.
     */
    @GET(BASE_URL + "/v1/country/")
    fun getCountries(
        @Query("languageIso") isoLang: String,
        @Query("hasOnlineAccess") hasOnlineAccess: Boolean = true,
        @Query("channelId") channelId: String = "SHOP"
    ): Call<CountriesResponse>

    companion object {
        private const val BASE_URL = "ws/24h/online-configuration"
    }
}
