/*
 * Retrofit endpoint that suspends until region-data, relative to the base URL, is parsed into a
 * RegionResponse.
 */
package com.pelmebex.activities.catalog.data.remote

import retrofit2.http.GET

interface RegionApi {

    @GET("region-data")
    suspend fun getRegion(): RegionResponse

}
