/*
 * Declares the three Retrofit calls of password recovery: sending a reset link, reading info for a
 * reset hash, and setting a new password under that hash. Each returns a Call, so the caller
 * decides how to execute it, and the same hash links the last two requests.
 */
package com.pelmebex.activities.recoverpassword.data.remote

import com.pelmebex.activities.recoverpassword.data.remote.model.RecoverPasswordRequest
import com.pelmebex.activities.recoverpassword.data.remote.model.ResetPasswordInfoResponse
import com.pelmebex.activities.recoverpassword.data.remote.model.ResetPasswordRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ResetPasswordApi {
    /**
     * The fixed protection header goes only on the two writing requests, not on the info read.
     */
    @Headers(value = ["X-Akamai-Protect: true"])
    @POST(value = "ws/0/customer-orchestrator/v1/account/resetpwd/send")
    fun requestLink(
        @Query("channelId") channel: String = DEFAULT_CHANNEL,
        @Query("countryIso") countryIso: String,
        @Query("languageIso") languageIso: String,
        @Body request: RecoverPasswordRequest,
    ): Call<Unit>

    @GET(value = "ws/0/customer-orchestrator/v1/account/{hash}/resetpwd/info")
    fun passwordInfo(
        @Path(value = "hash") hash: String,
    ): Call<ResetPasswordInfoResponse>

    @Headers(value = ["X-Akamai-Protect: true"])
    @PUT(value = "ws/0/customer-orchestrator/v1/account/{hash}/resetpwd")
    fun passwordReset(
        @Path(value = "hash") hash: String,
        @Body body: ResetPasswordRequest,
    ): Call<Unit>

    private companion object {

        // Channel query value used when requestLink is called without one.
        private const val DEFAULT_CHANNEL = "shop"
    }
}
