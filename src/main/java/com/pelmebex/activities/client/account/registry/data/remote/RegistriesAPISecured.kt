package com.pelmebex.activities.client.account.registry.data.remote

import com.pelmebex.activities.client.account.registry.data.remote.model.ModifyAccountRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Endpoints that need a logged-in customer, kept apart from the unauthenticated RegistriesAPI.
 */
interface RegistriesAPISecured {
    /**
     * Endpoint to change some data of a logged in user.
     *
     * @param customerId The ID of the customer account that should be updated
     * @param request A request object providing the new data
     */
    @Headers(
        "X-Akamai-Protect: true"
    )
    /**
     * Retrofit URL-encodes the customerId path value; a success is expected to carry no body,
     * hence Call<Unit>.
     */
    @PUT("services/v1/registries/{customerId}")
    fun modifyAccount(
        @Path("customerId") customerId: String,
        @Body request: ModifyAccountRequest
    ): Call<Unit>
}
