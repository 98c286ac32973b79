/*
 * Declares a Retrofit endpoint that finds stores around a latitude and longitude within a
 * whole-number radius, with the language code placed in the URL path and a StoresResponse as the
 * result.
 */
package com.pelmebex.activities.shoplocator.data.remote

import com.pelmebex.activities.shoplocator.data.model.StoresResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopsLocatorAPI {

    @GET("services/stores/locator/{mangoLanguageCode}")
    fun findShopsByLocation(
        @Path("mangoLanguageCode") mangoLanguageCode: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("maxRadius") maxRadius: Int
    ): Call<StoresResponse>
}
