/*
 * Holds a discount's title, subtitle and image URL, mapped from JSON by Jackson.
 */
package com.pelmebex.activities.client.account.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class DiscountResponse(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("imageUrl") val imageUrl: String
)
