package com.pelmebex.activities.client.account.data.model

import com.fasterxml.jackson.annotation.JsonProperty

/* Rgpd permission response */
data class RGPDResponse(
    @JsonProperty("Status") val status: String
)
