/*
 * Retrofit interface for the loyalty HTTP endpoints. Each method returns an unexecuted Call that
 * the caller must execute or enqueue. Every path starts with one of the companion constants, which
 * picks the backend service segment. The whole path is then resolved against the base URL supplied
 * in LoyaltyAPIModule, which Retrofit requires to end in "/". The customer id, country ISO code
 * and language are passed per call as path values or headers.
 */
package com.pelmebex.activities.client.loyalty.data.remote

import com.pelmebex.activities.client.loyalty.data.model.ApplyLikesRequest
import com.pelmebex.activities.client.loyalty.data.model.AdvantagesResponse
import com.pelmebex.activities.client.loyalty.data.model.ApplyLikesResponse
import com.pelmebex.activities.client.loyalty.data.model.LoyaltyInfoResponse
import com.pelmebex.activities.client.loyalty.data.model.PromotionResponse
import com.pelmebex.activities.client.loyalty.data.model.LoyaltySpaceResponse
import com.pelmebex.activities.client.loyalty.data.model.RedeemExperienceRequest
import com.pelmebex.activities.client.loyalty.data.model.RedeemNonProfitExperience
import com.pelmebex.activities.client.loyalty.data.model.TransactionsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyAPI {

    /**
     * Only this endpoint goes through the proxy-stack prefix; countryIso fills the path segment.
     */
    @GET("$PROXY_STACK_URL/v1/mango-likes-you/space/{countryIso}")
    fun getTiersSpace(
        @Path(value = "countryIso") countryIso: String
    ): Call<LoyaltySpaceResponse>

    /**
     * Call<Unit> gives callers success or failure only, with no payload.
     */
    @POST("$CUSTOMER_LOYALTY_WS_URL/v1/experience/redeem")
    fun redeemExperience(
        @Body redeemExperienceRequest: RedeemExperienceRequest
    ): Call<Unit>

    @POST("$CUSTOMER_LOYALTY_WS_URL/v1/ong/redeem")
    fun redeemNonProfit(
        @Body reeemNonProfitExperience: RedeemNonProfitExperience
    ): Call<Unit>

    /**
     * Retrofit leaves out a null query value, so page = null sends no page parameter; cacheKey is
     * sent as "cache-key".
     */
    @GET("$LOYALTY_WS_URL/v2/transactions")
    fun getTransactions(
        @Header("Accept-Language") language: String,
        @Query("page") page: Int?,
        @Query(value = "cache-key") cacheKey: String
    ): Call<TransactionsResponse>

    /**
     * The request body and the customer id in the path are both required.
     */
    @POST("$LOYALTY_WS_URL/v1/likes/{customerId}")
    fun applyLikes(
        @Body applyLikesRequest: ApplyLikesRequest,
        @Path(value = "customerId") customerId: String
    ): Call<ApplyLikesResponse>

    /**
     * The customer's loyalty membership and likes balance.
     */
    @GET("$LOYALTY_WS_URL/v1/customer/{customerId}")
    fun getLoyaltyInfo(
        @Path(value = "customerId") customerId: String,
        @Query("discardLoyalty") discardLoyalty: Boolean
    ): Call<LoyaltyInfoResponse>

    /**
     * The Accept-Language header selects the language of the returned list.
     */
    @GET("$LOYALTY_WS_URL/v1/benefits/{countryIso}")
    fun getBenefits(
        @Path(value = "countryIso") countryIso: String,
        @Header("Accept-Language") language: String
    ): Call<List<AdvantagesResponse>>

    @GET("$LOYALTY_WS_URL/v1/promotions/{countryIso}")
    fun getPromotions(
        @Path(value = "countryIso") countryIso: String,
        @Header("Accept-Language") language: String
    ): Call<List<PromotionResponse>>

    /**
     * These prefixes have no leading slash, so they append to the base URL's path instead of
     * replacing it.
     */
    companion object {
        private const val PROXY_STACK_URL = "ws-proxystack"
        private const val CUSTOMER_LOYALTY_WS_URL = "ws-customer-loyalty"
        private const val LOYALTY_WS_URL = "ws-loyalty"
    }
}
