/*
 * Retrofit definition of the endpoint that fetches a country's registration configuration.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.model.RegistryConfigResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OnlineConfigurationApi {

    /**
     * A leading slash makes Retrofit resolve this path from the base URL's host, ignoring any base
     * path; channelId defaults to SHOP.
     */
    @GET("$BASE_URL/v1/country/iso/{iso}/register")
    fun getCountryRegister(
        @Path("iso")
        countryIso: String,
        @Query("channelId")
        channelId: String = "SHOP"
    ): Call<RegistryConfigResponse>

    private companion object {
        const val BASE_URL = "/ws/24h/online-configuration"
    }
}
