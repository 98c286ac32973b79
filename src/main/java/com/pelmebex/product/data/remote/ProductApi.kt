/*
 * Retrofit interface for product info, filters, tags, prices and stock, resolved against the
 * orchestrator base URL by ProductApiModule. Each method returns an unexecuted Call that the
 * caller must execute or enqueue. Because channelId defaults to DEFAULT_CHANNEL, Kotlin callers
 * may omit it, but it is still sent as a query parameter.
 */
package com.pelmebex.product.data.remote

import com.pelmebex.product.data.remote.model.FilterResponse
import com.pelmebex.product.data.remote.model.InfoProductResponse
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.data.remote.model.StockResponse
import com.pelmebex.product.data.remote.model.TagsResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@Suppress("VariableNaming")
internal interface ProductApi {

    @GET("v4/products")
    fun fetchProductInfo(
        @Query("channelId") channelId: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
        @Query("languageIso") languageIso: String,
        @Query("productId") productId: String,
    ): Call<InfoProductResponse>

    /**
     * The ids go as a raw RequestBody, so the converter factory does not encode them; the fixed
     * Content-Type header overrides the media type the body carries.
     */
    @POST("v4/products/filters")
    @Headers(
        "Content-Type: text/plain",
    )
    fun fetchProductFilters(
        @Query("channelId") channelId: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
        @Query("languageIso") languageIso: String,
        @Body ids: RequestBody
    ): Call<FilterResponse>

    @GET("v2/products/tags")
    fun fetchProductTags(
        @Query("channelId") channelId: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
        @Query("languageIso") languageIso: String,
        @Query("productId") productId: String,
    ): Call<TagsResponse>

    /**
     * Unlike the info and tags calls, prices and stock take no languageIso; the price response
     * decodes into a map keyed by string, which PriceMapper's toPriceInfo converts value by value.
     */
    @GET("v3/prices/products")
    fun fetchPriceInfo(
        @Query("channelId") channelId: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
        @Query("productId") productId: String,
    ): Call<Map<String, PriceInfoResponse>>

    @GET("v3/stock/products")
    fun fetchProductStock(
        @Query("channelId") channelId: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
        @Query("productId") productId: String,
    ): Call<StockResponse>

    /**
     * Channel sent whenever callers omit channelId; ProductDetailPageApi declares its own constant
     * with the same value.
     */
    companion object {
        const val DEFAULT_CHANNEL = "shop"
    }
}
