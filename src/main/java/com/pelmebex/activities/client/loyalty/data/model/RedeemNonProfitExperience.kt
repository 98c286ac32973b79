/*
 * Holds id, like count and country; countryIso uses JSON key country-iso.
 */
package com.pelmebex.activities.client.loyalty.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class RedeemNonProfitExperience(
    val id: String,
    val likes: Int,
    @JsonProperty("country-iso")
    val countryIso: String,
)
