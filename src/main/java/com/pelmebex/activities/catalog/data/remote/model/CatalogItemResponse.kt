package com.pelmebex.activities.catalog.data.remote.model

/**
 * Product entry keyed by productId and colorId. Of its fields, only lookId may be missing.
 */
data class CatalogItemResponse(
    val id: String,
    val productId: String,
    val colorId: String,

    // List IDs of the products that are part of a specific "look".
    val lookId: String?,

    val name: String,
    val image: String,
    val images: ImageResponse
)
