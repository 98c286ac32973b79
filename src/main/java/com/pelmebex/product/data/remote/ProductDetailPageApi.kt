/*
 * Retrofit interface for the single PDP endpoint, resolved against the app gateway base URL set up
 * in ProductDetailPageApiModule.
 */
package com.pelmebex.product.data.remote

import com.pelmebex.product.data.remote.model.DetailResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints specific for the PDP (Product Detail Page).
 */
@Suppress("VariableNaming")
internal interface ProductDetailPageApi {

    /**
     * Unlike ProductApi, productId goes into the path, where Retrofit URL-encodes it, while
     * channelId and countryIso remain query parameters.
     */
    @GET("ws-product-detail-page-api/v1/products/{productId}")
    fun fetchPdpInfo(
        @Path("productId") productId: String,
        @Query("channelId") channelId: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
    ): Call<DetailResponse>

    companion object {
        const val DEFAULT_CHANNEL = "shop"
    }
}
