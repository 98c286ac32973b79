/*
 * Declares the suspending Retrofit GET that loads one country's online configuration by ISO code,
 * with the channelId query defaulting to SHOP when the caller omits it.
 */
package com.pelmebex.settings.data.remote

import com.pelmebex.core.network.CacheFallback
import com.pelmebex.core.network.Retry
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CountryDetailApi {
    @CacheFallback
    @Retry
    @GET("/ws/24h/online-configuration/v1/country/iso/{countryIso}")
    suspend fun getCountry(
        @Path("countryIso") countryIso: String,
        @Query("channelId") channel: String = "SHOP",
    ): CountryDetailResponse
}
