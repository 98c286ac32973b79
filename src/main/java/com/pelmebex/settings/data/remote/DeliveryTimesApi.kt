/*
 * Declares the Retrofit call fetching estimated delivery times for all warehouses of one country.
 */
package com.pelmebex.settings.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

internal interface DeliveryTimesApi {
    @GET("ws-delivery-times/estimatedAllWarehouses")
    suspend fun getWarehouses(
        @Query("countryIso") countryIso: String,
    ): WarehousesResponse
}
