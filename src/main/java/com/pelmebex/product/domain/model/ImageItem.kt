package com.pelmebex.product.domain.model

/**
 * ImageItem represents a single image asset associated with a specific product ID.
 */
data class ImageItem(
    val id: Id,
    val imageUrl: String?,
)
