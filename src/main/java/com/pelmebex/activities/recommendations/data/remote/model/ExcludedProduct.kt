/*
 * Holds a product and colour pair that Jackson serializes under the short keys i and c.
 */
package com.pelmebex.activities.recommendations.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ExcludedProduct(
    @JsonProperty("i")
    val id: String,
    @JsonProperty("c")
    val colorId: String,
)
