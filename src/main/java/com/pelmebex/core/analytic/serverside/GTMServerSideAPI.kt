/*
 * Retrofit interface that POSTs a server-side payload to /mp/collect, with the app id and secret
 * as query parameters; the response body is discarded as Unit.
 */
package com.pelmebex.core.analytic.serverside

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GTMServerSideAPI {

    @POST("/mp/collect")
    fun trackAction(
        @Query("firebase_app_id") firebaseAppId: String,
        @Query("api_secret") apiSecret: String,
        @Body body: GTMServerSidePayload
    ): Call<Unit>
}
