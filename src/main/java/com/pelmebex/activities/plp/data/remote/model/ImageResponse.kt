/*
 * The image set of a catalog item: a primary image plus an order list.
 */
package com.pelmebex.activities.plp.data.remote.model

data class ImageResponse(
    val primary: String,
    val order: List<String>
)
