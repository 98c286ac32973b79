/*
 * Retrofit declarations for the discover feed and the this-or-that activity; each method returns a
 * Call that the caller must execute or await.
 */
package com.pelmebex.activities.discover.data.remote

import com.pelmebex.activities.discover.data.remote.model.DiscoverResponse
import com.pelmebex.activities.thisorthat.data.remote.ThisOrThatResponse
import com.pelmebex.activities.thisorthat.data.remote.ThisOrThatSelectionRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscoverApi {

    /**
     * The caller supplies the version segment, and language goes in a query parameter here, while
     * the this-or-that endpoints send it in the Accept-Language header.
     */
    @GET("discover/{version}/countries/{country}/brands/{brandId}")
    fun getDiscover(
        @Path("version") version: String,
        @Path("country") countryId: String,
        @Path("brandId") selectedBrand: String,
        @Query("language") languageCode: String,
    ): Call<DiscoverResponse>

    @GET("ws-this-or-that/v1/thisOrThats/{id}")
    fun loadThisOrThat(
        @Path("id") id: String,
        @Header("Accept-Language") languageCode: String,
        @Header("X-Country-Id") countryId: String,
    ): Call<ThisOrThatResponse>

    /**
     * Posts one swipe for a step and discards the response body as Unit; unlike loading, it sends
     * no language header.
     */
    @POST("ws-this-or-that/v1/thisOrThats/{id}/steps/{stepId}/swipes")
    fun sendSelection(
        @Path("id") id: String,
        @Path("stepId") stepId: String,
        @Header("X-Country-Id") countryId: String,
        @Body request: ThisOrThatSelectionRequest,
    ): Call<Unit>
}
