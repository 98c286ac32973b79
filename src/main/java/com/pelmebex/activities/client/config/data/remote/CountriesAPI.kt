/*
 * Declares the Retrofit endpoints for the full country list and for a single country by its path
 * code. Both are localised through the lang query parameter and return Call objects that callers
 * await.
 */
package com.pelmebex.activities.client.config.data.remote

import com.pelmebex.activities.client.config.data.remote.model.CountriesModel
import com.pelmebex.activities.client.config.data.remote.model.CountryModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CountriesAPI {
    @GET("countries/v1")
    fun getCountries(
            @Query("lang") isoLang: String
    ): Call<CountriesModel>

    @GET("countries/v1/{mangoCountry}")
    fun getCountry(
            @Path("mangoCountry") mangoCountry: String,
            @Query("lang") isoLang: String
    ): Call<CountryModel>

}
