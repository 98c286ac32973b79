/*
 * Product data read from JSON; Jackson maps the percentage field to score.
 */
package com.pelmebex.activities.thisorthat.data.remote

import com.fasterxml.jackson.annotation.JsonProperty

class ProductResponse(
    val imagePath: String,
    val ref: String,
    val color: String,
    @JsonProperty("percentage") val score: Int
)
