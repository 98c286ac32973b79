/*
 * Defines the Retrofit call that posts a ServerSideRequest to the collector's ga-events path, with
 * an optional server preview header.
 */
package com.pelmebex.analytics.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CollectorApi {

  @POST("$SQS_COLLECTOR/ga-events")
  fun sendEvents(
    @Header("X-Gtm-Server-Preview") debugHeader: String?,
    @Body body: ServerSideRequest,
  ): Call<Unit>

  private companion object {
    const val SQS_COLLECTOR = "ws-wa-sqs-collector"
  }
}
