/*
 * Pairs a look's id with its images.
 */
package com.pelmebex.activities.core.domain.model.garment

data class Look(
    val id: String,
    val images: List<GarmentImage>,
) {
    /**
     * Throws NoSuchElementException when images is empty.
     */
    fun getMainImage(): GarmentImage {
        return images.first()
    }
}
