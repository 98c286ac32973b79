/*
 * Jackson-mapped model of one content item with nested source, user, media and products.
 */
package com.pelmebex.ugc.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only videos, products and collections are nullable; approvedAt reads the JSON key approved_at.
 */
data class ResultsResponse(
    val id: Int,
    val type: String,
    val campaign: Int,
    val title: String,
    val source: Source,
    val counts: Counts,
    val user: User,
    val images: Images,
    val videos: String?,
    val products:List<ProductsResponse>?,
    val collections:List<String>?,
    @JsonProperty("approved_at") val approvedAt: String,
)
