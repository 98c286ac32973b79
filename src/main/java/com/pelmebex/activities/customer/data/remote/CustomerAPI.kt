package com.pelmebex.activities.customer.data.remote

import com.pelmebex.activities.customer.data.remote.model.request.CreateAccountRequest
import com.pelmebex.activities.customer.data.remote.model.request.LoginRequest
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse
import com.pelmebex.activities.data.remote.CloudtestHeader

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * This API has no token interceptor, so getCustomerWithOauth must receive the full Authorization
 * value from its caller.
 */
interface CustomerAPI {

    /**
     * The header value is fixed at compile time and sent on every call to this endpoint.
     */
    @CloudtestHeader
    @Headers("X-Akamai-Protect: true")
    @POST("$BASE_URL/customer/v3/signon")
    fun createAccount(
        @Body body: CreateAccountRequest
    ): Call<CustomerWithExternalInfoResponse>

    /**
     * The POST endpoint for logging the customer in.
     *
     * We pass a X-Akamai-Protect header value of true.
     *
     * @return [Call] with body of [CustomerWithExternalInfoResponse].
     */
    @CloudtestHeader
    @Headers("X-Akamai-Protect: true")
    @POST("$BASE_URL/customer/v1/login")
    fun login(
        @Body body: LoginRequest,
    ): Call<CustomerWithExternalInfoResponse>

    /**
     * The GET endpoint for an authorized customer to access their details.
     *
     * @return [Call] with body of [CustomerWithExternalInfoResponse].
     */
    @GET("$BASE_URL/customer/v1/")
    @Headers("X-Akamai-Protect: true")
    fun getCustomerWithOauth(
        @Header("Authorization") header: String,
        @Query("externalDetails") externalDetails: Boolean? = true,
    ): Call<CustomerWithExternalInfoResponse>

    /**
     * Matches the prefix in AuthCustomerAPI, and both are resolved against the same base URL.
     */
    private companion object {
        /** Path prefix for all customer endpoints */
        const val BASE_URL = "ws-online-customer-service"
    }
}
