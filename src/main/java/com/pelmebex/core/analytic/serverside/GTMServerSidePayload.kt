package com.pelmebex.core.analytic.serverside

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.concurrent.TimeUnit

/**
 * Model for Firebase Server Side Payload
 */

data class GTMServerSidePayload constructor(
    @JsonProperty("app_instance_id")
    val clientId: String,
    @JsonProperty("client_id")
    val analyticsClientId: String,
    @JsonProperty("events")
    val event: GTMEvent,
    @JsonProperty("user_id")
    val externalId: String? = null,
    @JsonProperty("timestamp_micros")
    val timestamp: String = String.format("%s", TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())),
    @JsonProperty("non_personalized_ads")
    val requireNonPersonalizedAds: Boolean = false,
    @JsonProperty("validationBehavior")
    val validationBehavior: String = "ENFORCE_RECOMMENDATIONS",
)
