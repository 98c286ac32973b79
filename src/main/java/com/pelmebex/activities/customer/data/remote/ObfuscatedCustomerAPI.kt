/*
 * Declares the Retrofit endpoints that create an account from an external identifier and read a
 * customer by that identifier. Each returns a Call that the caller must execute or enqueue, and
 * both send a secret hash as a query parameter.
 */
package com.pelmebex.activities.customer.data.remote

import com.pelmebex.activities.customer.data.remote.model.request.CreateOfuscatedAccountRequest
import com.pelmebex.activities.customer.data.remote.model.response.CustomerObfuscatedResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse
import com.pelmebex.activities.data.remote.CloudtestHeader
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ObfuscatedCustomerAPI {

    /**
     * The body is the external-info subtype, so mapToUserSchema keeps its loyalty, commercial and
     * subscription data.
     */
    @CloudtestHeader
    @Headers("X-Akamai-Protect: true")
    @POST("$BASE_URL/customer/v1/signon/externalid")
    fun createObfuscatedAccount(
        @Query("secretHash") secretHash: String,
        @Body request: CreateOfuscatedAccountRequest
    ): Call<CustomerWithExternalInfoResponse>


    @CloudtestHeader
    @Headers("X-Akamai-Protect: true")
    @GET("$BASE_URL/customer/v1/obfuscated/{externalId}")
    fun getObfuscatedCustomer(
        @Path("externalId") externalId: String,
        @Query("secretHash") secretHash: String
    ): Call<CustomerObfuscatedResponse>

    private companion object {

        // With no scheme or leading slash, Retrofit resolves this prefix against the client's base
        // URL.
        private const val BASE_URL = "ws-online-customer-service"
    }
}
