/*
 * Declares Retrofit endpoints under the ws-returns path for downloading a purchase file and for
 * fetching a seller's return policy and methods. Each method returns an unexecuted Call, so the
 * caller decides when and how it runs. The seller lookup has two paths, and the v2 path is read
 * into a different response type.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.ReturnsMethodsBySellerResponse
import com.pelmebex.activities.client.mypurchases.data.model.ReturnsMethodsResponse
import com.pelmebex.settings.domain.Settings
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ReturnsMethodsAPI {
    companion object {
        private const val RETURNS_BASE = "ws-returns"
    }

    /**
     * With encoded = true, slashes and escapes in url pass through unchanged, so one argument can
     * span several path segments.
     */
    @GET("$RETURNS_BASE/{url}")
    fun getPurchaseFile(
        @Header("Accept-Language") languagesFrom: Settings,
        @Path("url", encoded = true) url: String,
    ): Call<ResponseBody>

    @GET("$RETURNS_BASE/returnPolicyAndMethods/seller/{seller}")
    fun getReturnsMethodsBySeller(
        @Path("seller") seller: String,
        @Query("countryId") countryId: String,
    ): Call<ReturnsMethodsBySellerResponse>

    @GET("$RETURNS_BASE/v2/returnPolicyAndMethods/seller/{seller}")
    fun getReturnsMethodsBySellerV2(
        @Path("seller") seller: String,
        @Query("countryId") countryId: String,
    ): Call<ReturnsMethodsResponse>
}
