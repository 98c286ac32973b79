package com.pelmebex.product.domain.model

/**
 * An empty list means no order codes are given.
 */
data class Media(
    /**
     * List of order codes of the images to display
     */
    val imagesOrder: List<String> = emptyList(),
)
