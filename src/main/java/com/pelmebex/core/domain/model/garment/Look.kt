/*
 * A look's images with an optional share url.
 */
package com.pelmebex.core.domain.model.garment

data class Look(val id: String, val images: List<GarmentImage>, val url: String? = null) {
    /**
     * Throws NoSuchElementException when images is empty.
     */
    val mainImage: GarmentImage
        get() = images.first()
}
