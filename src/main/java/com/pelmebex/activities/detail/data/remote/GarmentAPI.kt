/*
 * Declares the Retrofit endpoints for a garment's details and a product's disclaimers. Each method
 * returns an unexecuted Call, which the caller must execute or enqueue.
 */
package com.pelmebex.activities.detail.data.remote

import com.pelmebex.activities.detail.data.remote.model.DisclaimerResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Deprecated(message = "Old GarmentDetail API in appgateway.")
interface GarmentAPI {

    /**
     * The three path values fill the URL segments in the order they appear in the template.
     */
    @GET("garmentdetail/v3/{mangoIsoCode}/{isoLang}/{reference}")
    fun getGarmentInfo(
        @Path("mangoIsoCode") mangoIsoCode: String,
        @Path("isoLang") isoLang: String,
        @Path("reference") reference: String
    ): Call<GarmentResponse>

    /**
     * The product id goes into the path, and the color goes in as the color query parameter.
     */
    @GET("ws-product/v3/products/{productId}/disclaimers")
    fun getDisclaimer(
        @Path("productId") productId: String,
        @Query("color") colorId: String
    ): Call<DisclaimerResponse>
}
