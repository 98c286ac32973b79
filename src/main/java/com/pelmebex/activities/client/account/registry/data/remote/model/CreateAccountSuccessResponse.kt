/*
 * Success body from account creation. The JSON key "id" lands in customerId, and externalId is
 * nullable, so the response may omit it or send null.
 */
package com.pelmebex.activities.client.account.registry.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAccountSuccessResponse(
    @JsonProperty("id") val customerId: String,
    @JsonProperty("externalId") val externalId: String?,
    @JsonProperty("email") val email: String,
    @JsonProperty("appToken") val appToken: String,
)
