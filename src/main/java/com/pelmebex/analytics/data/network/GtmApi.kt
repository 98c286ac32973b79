package com.pelmebex.analytics.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API for sending events to the GTM server-side collector.
 */
interface GtmApi {

  /**
   * @param contentType the type of content (e.g., "application/json") of the request body.
   * @param debugHeader value sent in the X-Gtm-Server-Preview header.
   * @param firebaseAppId the Firebase App ID.
   * @param apiSecret the Measurement Protocol API secret.
   */
  @POST("/mp/collect")
  fun sendEvents(
    @Header("Content-Type") contentType: String = "application/json",
    @Header("X-Gtm-Server-Preview") debugHeader: String?,
    @Query("firebase_app_id") firebaseAppId: String,
    @Query("api_secret") apiSecret: String,
    @Body body: ServerSideRequest,
  ): Call<Unit>
}
