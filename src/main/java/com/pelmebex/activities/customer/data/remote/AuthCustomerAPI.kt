package com.pelmebex.activities.customer.data.remote

import com.pelmebex.activities.customer.data.remote.model.request.DeleteAccountRequest
import com.pelmebex.activities.customer.data.remote.model.request.ModifyAccountParamRequest
import com.pelmebex.activities.customer.data.remote.model.request.ModifyAccountRequest
import com.pelmebex.activities.customer.data.remote.model.response.CustomerResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * [Retrofit] interface that enables endpoints for authenticated customers
 */
interface AuthCustomerAPI {

    /**
     * The PUT endpoint for customers to fully modify their account info.
     *
     * @return [Call] with body of [Unit].
     */
    @PUT("$BASE_URL/customer/v1/update")
    fun modifyFullAccount(
        @Body request: ModifyAccountRequest
    ): Call<Unit>

    /**
     * The PATCH endpoint for customers to partially modify account info.
     *
     * @return [Call] with body of [Unit].
     */
    @PATCH("$BASE_URL/customer/v3/update")
    fun modifyAccountParams(
        @Body request: ModifyAccountParamRequest
    ): Call<Unit>

    /**
     * The DELETE endpoint for customers to delete their account.
     *
     * @return [Call] with body of [Unit].
     */
    @HTTP(method = "DELETE", path = "$BASE_URL/customer/v3/{customerId}", hasBody = true)
    fun deleteAccount(
        @Path("customerId") customerId: String,
        @Body body: DeleteAccountRequest,
    ): Call<Unit>

    /**
     * The GET endpoint for the customer's details, including external info.
     *
     * @return [Call] with body of [CustomerWithExternalInfoResponse].
     */
    @GET("$BASE_URL/customer/v1/")
    fun getCustomerWithExternalInfo(
        @Query("cache-key") customerId: String,
        @Query("externalDetails") externalDetails: Boolean? = true,
    ): Call<CustomerWithExternalInfoResponse>

    /**
     * The GET endpoint for the customer's details.
     *
     * @return [Call] with body of [CustomerResponse].
     */
    @GET("$BASE_URL/customer/v1/")
    fun getCustomer(
        @Query("cache-key") customerId: String,
    ): Call<CustomerResponse>

    /**
     * The prefix has no leading slash, so Retrofit resolves it against the base URL's path.
     * Retrofit's DELETE annotation rejects a body, which is why deleteAccount uses HTTP with
     * hasBody. The two GETs share a path. A null externalDetails makes Retrofit omit that query
     * parameter.
     */
    private companion object {

        /** Path prefix for all authenticated customer endpoints */
        const val BASE_URL = "ws-online-customer-service"
    }
}
