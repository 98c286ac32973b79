/*
 * Retrofit interface that fetches one store's information by id for a given country and language.
 * Kotlin callers may omit the channel query, which then takes the private constant.
 */
package com.pelmebex.activities.shoplocator.data.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoresAPI {
    @GET("ws-store-finder/v2/store/{storeId}")
    fun getStoreInfoById(
        @Path("storeId") storeId: String,
        @Query("country") country: String,
        @Query("language") language: String,
        @Query("channel") channel: String = DEFAULT_CHANEL
    ): Call<StoresInfoResponse>

    companion object {
        private const val DEFAULT_CHANEL = "shop"
    }
}
