/*
 * Product attributes attached to each match; every field defaults to an empty string, and
 * snake_case keys are mapped by JsonProperty.
 */
package com.pelmebex.activities.visualsearch.data.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ValueMap(
    val condition: String = "",
    @JsonProperty("size_type") val sizeType: String = "",
    val size: String = "",
    val color: String = "",
    val description: String = "",
    val title: String = "",
    val category: String = "",
    val brand: String = "",
    @JsonProperty("im_url") val imUrl: String = "",
    @JsonProperty("product_ref") val productRef: String = "",
    val gender: String = ""
)
