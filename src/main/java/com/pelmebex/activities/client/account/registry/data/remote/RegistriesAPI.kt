package com.pelmebex.activities.client.account.registry.data.remote

import com.pelmebex.activities.client.account.registry.data.remote.model.CreateAccountRequest
import com.pelmebex.activities.client.account.registry.data.remote.model.CreateAccountSuccessResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Endpoints callable without a logged-in session.
 */
interface RegistriesAPI {
    /**
     * Endpoint to create a new Mango account.
     *
     * @param request The request that describes the new user
     */
    @Headers(
        "X-Akamai-Protect: true"
    )
    /**
     * Returns a raw Call; callers turn HTTP errors into ApiError through the await extension.
     */
    @POST("services/v1/registries")
    fun createAccount(
        @Body request: CreateAccountRequest
    ): Call<CreateAccountSuccessResponse>
}
