/*
 * Retrofit definition of the notify-me request: a form-encoded POST to secureIphone.faces, where
 * action, product, colour and size travel as query parameters and the remaining fields go in the
 * form body.
 */
package com.pelmebex.activities.client.availability.data.remote

import com.pelmebex.activities.client.availability.data.model.NotifyMeResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

internal interface NotifyMeApi {

    @FormUrlEncoded
    @Headers("X-Akamai-Protect: true")
    @POST("secureIphone.faces")
    fun requestNotifyMe(
        @Query("accion") actionValue: String,
        @FieldMap params: @JvmSuppressWildcards Map<String, Any>,
        @Query("producto") productId: String,
        @Query("color") colorId: String,
        @Query("talla") requestedSize: String
    ): Call<NotifyMeResponse>

    companion object {
        // Same literal that NotifyMeServiceImpl sends as accion.
        const val ACTION_VALUE = "avisame"
    }
}
