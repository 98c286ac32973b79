/*
 * One product tile inside a catalog group; only lookId may be null, and every other field is
 * required.
 */
package com.pelmebex.activities.plp.data.remote.model

data class CatalogItemResponse(
    val id: String,
    val productId: String,
    val colorId: String,
    val lookId: String?,
    val name: String,
    val image: String,
    val images: ImageResponse
)
