/*
 * Declares the Retrofit call that fetches the registry configuration for one country as a
 * RegistryConfigResponse.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.model.RegistryConfigResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

internal interface CountryConfigAPI {

    companion object {
        private const val COUNTRY_CONFIGURATION = "ws-country-configuration"
    }

    /**
     * With no leading slash, this path resolves under the base URL's path, and countryCode is
     * URL-encoded into the placeholder.
     */
    @GET("$COUNTRY_CONFIGURATION/v1/country/{mangoCountryCode}/register")
    fun getRegistryConfig(
        @Path("mangoCountryCode")
        countryCode: String
    ): Call<RegistryConfigResponse>
}
