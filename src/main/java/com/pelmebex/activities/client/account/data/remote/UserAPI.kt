/*
 * Retrofit calls to one endpoint, "secureIphone.faces". The subscribe call posts an untyped map as
 * form fields. The discount call carries the action, shop and campaign id as query parameters. The
 * companion holds the campaign query key and the two action strings that callers pass.
 */
package com.pelmebex.activities.client.account.data.remote

import com.pelmebex.activities.client.account.data.model.DiscountResponse
import com.pelmebex.activities.client.account.data.model.SubscribeResponse

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UserAPI {

    @Headers("MNG-Api-Version: 4", "X-Akamai-Protect: true")
    @FormUrlEncoded
    @POST("secureIphone.faces")
    fun getSubscribe(
        @FieldMap body: @JvmSuppressWildcards Map<String, Any>,
    ): Call<SubscribeResponse>

    /**
     * Not form-encoded and has no body, so every value goes in the query string.
     */
    @Headers("MNG-Api-Version: 4")
    @POST("secureIphone.faces")
    fun getDiscount(
        @Query("accion") discountAction: String,
        @Query("tienda") shop: String,
        @Query(PARAM_CAMPAIGN_ID) campaignID: String,
    ): Call<DiscountResponse>


    companion object {

        internal const val PARAM_CAMPAIGN_ID = "campaignId"

        const val ACTION_SUBSCRIBE_VALUE = "subscribe"
        const val ACTION_DISCOUNT_VALUE = "discount"
    }
}
