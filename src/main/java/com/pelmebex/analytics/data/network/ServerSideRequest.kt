/*
 * Builds the JSON body that both collector APIs send: user and app instance ids, a
 * non-personalized-ads flag, the events, optional consent and a timestamp.
 */
package com.pelmebex.analytics.data.network

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.concurrent.TimeUnit

/**
 * timestamp_micros is taken once, when the object is built, and is converted from milliseconds to
 * microseconds as a string; for example, 1500 ms becomes "1500000".
 */
class ServerSideRequest(
  @JsonProperty("user_id") val userId: String?,
  @JsonProperty("app_instance_id") val appInstanceId: String?,
  @JsonProperty("non_personalized_ads") val nonPersonalizedAds: Boolean = false,
  @JsonProperty("events") val events: List<ServerSideEvent>,
  @JsonProperty("consent") val consent: Map<String, Any>? = null,
  @JsonProperty("timestamp_micros")
  val timestamp: String = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()).toString(),
) {
  /**
   * Wraps a single event in a one-element list, and the timestamp keeps its default.
   */
  constructor(
    event: ServerSideEvent,
    appInstanceId: String?,
    userId: String? = null,
    nonPersonalizedAds: Boolean = false,
    consent: Map<String, Any>? = null,
  ) : this(
    userId = userId,
    appInstanceId = appInstanceId,
    nonPersonalizedAds = nonPersonalizedAds,
    events = listOf(event),
    consent = consent,
  )
}
