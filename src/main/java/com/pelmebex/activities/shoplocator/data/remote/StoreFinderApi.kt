/*
 * Declares two Retrofit store-finder endpoints, one for stores holding stock of a product and
 * color near a point and one for a single store by id, both decoded into StoresInfoResponse.
 */
package com.pelmebex.activities.shoplocator.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreFinderApi {

    @GET("ws/0/store-finder/v1/stores/stock")
    fun getStoresStock(
        @Query("channel") channel: String = DEFAULT_CHANNEL,
        @Query("country") country: String,
        @Query("language") language: String,
        @Query("productId") productId: String,
        @Query("colorId") colorId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Call<StoresInfoResponse>

    @GET("ws/24h/store-finder/v2/store/{storeId}")
    fun getStoreInfoById(
        @Path("storeId") storeId: String,
        @Query("country") country: String,
        @Query("language") language: String,
        @Query("channel") channel: String = DEFAULT_CHANNEL,
    ): Call<StoresInfoResponse>

    companion object {
        // Sent as the channel query value whenever a caller leaves channel out.
        private const val DEFAULT_CHANNEL = "shop"
    }
}
