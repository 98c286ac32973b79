/*
 * Declares the Retrofit calls that fetch cross-selling product references for a product and color
 * in a given country and language. Each call returns an unexecuted Call whose body is a list of
 * CrossSellingResponse entries.
 */
package com.pelmebex.activities.pdp.data.remote

import com.pelmebex.activities.pdp.data.remote.model.CrossSellingResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CrossSellingsApi {

    /**
     * Fetches the products for a complete look. The look id goes into the query string as look,
     * not into the path.
     */
    @GET("ws-cross-sellings-api/api/ctl/ids/shop/{countryIso}/{languageIso}/{productId}/{colorId}")
    fun fetchCompleteLookProducts(
        @Path("countryIso") countryIso: String,
        @Path("languageIso") languageIso: String,
        @Path("productId") productId: String,
        @Path("colorId") colorId: String,
        @Query("look") lookId: String,
    ): Call<List<CrossSellingResponse>>

    @GET("ws-cross-sellings-api/api/product-personalization/shop/{countryIso}/{languageIso}/{productId}/{colorId}")
    fun fetchRecommendationProducts(
        @Path("countryIso") countryIso: String,
        @Path("languageIso") languageIso: String,
        @Path("productId") productId: String,
        @Path("colorId") colorId: String,
    ): Call<List<CrossSellingResponse>>

    /**
     * Retrofit URL-encodes the path values, so an id that contains a slash stays within one path
     * segment.
     */
    @GET("ws-cross-sellings-api/api/similars/ids/shop/{countryIso}/{languageIso}/{productId}/{colorId}")
    fun fetchSimilarProduct(
        @Path("countryIso") countryIso: String,
        @Path("languageIso") languageIso: String,
        @Path("productId") productId: String,
        @Path("colorId") colorId: String,
    ): Call<List<CrossSellingResponse>>
}
