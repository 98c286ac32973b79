/*
 * Declares Retrofit endpoints under ws-returns that read return policy and methods by country and
 * download a purchase file as a raw body.
 */
package com.pelmebex.activities.client.mypurchases.data.remote

import com.pelmebex.activities.client.mypurchases.data.model.ReturnMethodsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ReturnsAPI {

    @GET("$RETURNS_BASE/v3/returnPolicyAndMethods")
    fun getReturnMethods(
        @Query("countryISO") countryIso: String
    ): Call<ReturnMethodsResponse>

    /**
     * Because of encoded = true, slashes in url stay unescaped, so url can carry a multi-segment
     * path beneath ws-returns.
     */
    @GET("$RETURNS_BASE/{url}")
    fun getPurchaseFile(
        @Header("Accept-Language") language: String,
        @Path(value = "url", encoded = true) url: String
    ): Call<ResponseBody>

    companion object {
        private const val RETURNS_BASE = "ws-returns"
    }
}
