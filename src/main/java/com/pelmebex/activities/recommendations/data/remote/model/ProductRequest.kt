/*
 * Holds a product entry that Jackson serializes with the keys i, c and g. genderId is null when it
 * is not given.
 */
package com.pelmebex.activities.recommendations.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductRequest (
    @JsonProperty("i")
    val id: String,
    @JsonProperty("c")
    val colorId: String,
    @JsonProperty("g")
    val genderId: String? = null
    )
