/*
 * Declares the Retrofit endpoint for a notify-me request: action, product, color and size go as
 * URL query parameters, the remaining fields go in the form-encoded body, and the Call is returned
 * unexecuted.
 */
package com.pelmebex.activities.client.notifyme.data.remote

import com.pelmebex.activities.client.notifyme.data.model.NotifyMeResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NotifyMeApi {

    @FormUrlEncoded
    @Headers("X-Akamai-Protect: true")
    @POST("secureIphone.faces")
    fun requestNotifyMe(
        @Query("accion") action: String,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
        @Query("producto") productId: String,
        @Query("color") colorId: String,
        @Query("talla") requestedSize: String
    ): Call<NotifyMeResponse>

    companion object {
        const val ACTION_VALUE = "avisame"
    }
}
