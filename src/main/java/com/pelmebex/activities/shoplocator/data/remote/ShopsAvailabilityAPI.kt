/*
 * Retrofit interface asking which stores stock a garment. The product id goes in the path, and
 * colour, country, language, coordinates and size are sent as query parameters.
 */
package com.pelmebex.activities.shoplocator.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopsAvailabilityAPI {

    /**
     * Retrofit drops a query parameter whose value is null, so a null size or isRadiusFilter sends
     * nothing for it. The Kotlin default values apply only when the caller omits the argument.
     */
    @GET("ws-store-finder/v2/stores/garments/{productId}")
    fun getShopsAvailability(
        @Path("productId") productId: String,
        @Query("color") colorId: String,
        @Query("country") country: String,
        @Query("language") language: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("size") size: String?,
        @Query("isRadiusFilter") isRadiusFilter: Boolean? = false,
        @Query("radius") radius: String = DEFAULT_RADIUS_VALUE,
        @Query("brand") brand: String = DEFAULT_BRAND,
        @Query("channel") channel: String = DEFAULT_CHANNEL
    ): Call<StoresInfoResponse>

    companion object {
        // Public so that callers can substitute these values when their own radius or brand is
        // null.
        const val DEFAULT_RADIUS_VALUE = "150"
        const val DEFAULT_BRAND = "all"
        private const val DEFAULT_CHANNEL = "shop"
    }
}
