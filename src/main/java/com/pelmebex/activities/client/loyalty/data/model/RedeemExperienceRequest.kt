/*
 * Holds experience id, country and language; Jackson maps countryIso to key country-iso.
 */
package com.pelmebex.activities.client.loyalty.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RedeemExperienceRequest(
    val id: String,
    @JsonProperty("country-iso")
    val countryIso: String,
    val language: String,
)
