/*
 * Declares a paged Retrofit purchases endpoint on a different base path from MyPurchasesAPI.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.PurchasesPaginatedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MyPurchasesNewAPI {

    @GET("$MY_PURCHASES_BASE/v3/purchases")
    fun getPurchases(
        @Header("Accept-Language") language: String,
        @Query("first") limit: Int,
        @Query("after") offset: String?
    ): Call<PurchasesPaginatedResponse>

    companion object {
        private const val MY_PURCHASES_BASE = "ws/0/my-purchases"
    }
}
