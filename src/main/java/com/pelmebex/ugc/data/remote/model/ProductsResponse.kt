/*
 * A product tagged on a UGC photo. Jackson reads in_stock into inStock, hotspot may be null, and
 * toProducts reads only sku and url.
 */
package com.pelmebex.ugc.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductsResponse(
    val id: Int,
    val sku: String,
    val catalog: Int,
    val title: String,
    val url: String,
    val image: String,
    val lang: String,
    @JsonProperty("in_stock") val inStock: Boolean,
    val hotspot: Hotspot?
)
