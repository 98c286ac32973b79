/*
 * Declares Retrofit endpoints under the ws-my-purchases path for active and inactive purchase
 * lists, the banner's last purchase, and store or online purchase detail by id. Each method
 * returns an unstarted Call that the caller must execute or enqueue.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.LastPurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.OldPurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.OnlinePurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.StorePurchaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MyPurchasesAPI {

    @GET("$MY_PURCHASES_BASE/v2/shop/purchases/active")
    fun getActivePurchases(
        @Header("Accept-Language") language: String
    ): Call<List<OldPurchaseResponse>>

    @GET("$MY_PURCHASES_BASE/v2/shop/purchases/inactive")
    fun getInactivePurchases(
        @Header("Accept-Language") language: String
    ): Call<List<OldPurchaseResponse>>

    /**
     * Unlike the other methods, this one sends no Accept-Language header and has no v2 segment in
     * its path.
     */
    @GET("$MY_PURCHASES_BASE/shop/purchases/banner")
    fun getLastActivePurchase(): Call<LastPurchaseResponse>

    /**
     * Retrofit URL-encodes the id before placing it in the path segment, so slashes in the id do
     * not add path levels.
     */
    @GET("$MY_PURCHASES_BASE/v2/purchases/store/{storePurchaseId}")
    fun getStorePurchaseDetail(
        @Header("Accept-Language") language: String,
        @Path(value = "storePurchaseId") storeOrderId: String
    ): Call<StorePurchaseResponse>

    @GET("$MY_PURCHASES_BASE/v2/purchases/online/{onlinePurchasesId}")
    fun getOnlinePurchaseDetail(
        @Header("Accept-Language") language: String,
        @Path(value = "onlinePurchasesId") storeOrderId: String
    ): Call<OnlinePurchaseResponse>

    companion object {
        private const val MY_PURCHASES_BASE = "ws-my-purchases"
    }
}
