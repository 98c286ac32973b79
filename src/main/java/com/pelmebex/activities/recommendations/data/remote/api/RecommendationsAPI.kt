/*
 * Declares the Retrofit endpoints for personalization recommendations: two shopping-bag versions
 * and a collaborative lookup. Each method only builds a Call, and no request is sent until the
 * caller executes or enqueues it.
 */
package com.pelmebex.activities.recommendations.data.remote.api

import com.pelmebex.activities.recommendations.data.remote.model.RecommendationsResponse
import com.pelmebex.activities.recommendations.data.remote.model.ShoppingBagRecommendationsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface RecommendationsAPI {

    /**
     * Version 1 sends the device id as a header and the language as lang. It returns a single
     * RecommendationsResponse rather than a list. Product lists are passed as prebuilt strings,
     * which Retrofit URL-encodes.
     */
    @GET("ws-personalization/api/shopping-bag/v1/recommendations/{mangoCountryCode}")
    fun getShoppingBagRecommendations(
        @Path("mangoCountryCode") countryIso: String,
        @Header("test-sizes") testSizes: String,
        @Header("device-id") deviceId: String?,
        @Query("lang") language: String,
        @Query("excludeProducts") excludedProducts: String,
        @Query("products") shoppingBagProductsRequestString: String,
    ): Call<RecommendationsResponse>

    /**
     * Version 2 sends the device id as a query parameter. A null userId drops user_id from the
     * URL.
     */
    @GET("ws-personalization/api/shopping-bag/v2/recommendations/{countryISO}")
    fun getShoppingBagRecommendationsV2(
        @Path("countryISO") countryIso: String,
        @Query("device_id") deviceId: String,
        @Query("language") language: String,
        @Query("products") shoppingBagProductsRequestString: String,
        @Query("user_id") userId: String?
    ): Call<List<ShoppingBagRecommendationsResponse>>

    @GET("ws-personalization/api/collaborative/v1/recommendations/{countryISO}")
    fun getCollaborativeRecommendations(
        @Path("countryISO") countryIso: String,
        @Query("brand_id") brandId: String,
        @Query("device_id") deviceId: String,
        @Query("language") language: String,
        @Query("user_id") userId: String?,
    ): Call<List<ShoppingBagRecommendationsResponse>>
}
