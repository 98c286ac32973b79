package com.pelmebex.core.domain.model.garment

import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl

/**
 * Simplified representation of a Garment.
 *
 * This is not and must not be used to grab a product whose referencend
 * by @clothingRef but to display quick preview without having actually the
 * full doamin object.
 */
data class SimpleGarment(
    val title: String,
    val price: GarmentPrice,
    val clothingRef: ClothingRef,
    val labels: List<String>?,
    val image: String?,
    val garmentAnalytic: GarmentAnalytic
) {
    /**
     * Throws IllegalArgumentException when image is null. Null labels become an empty list. refId
     * takes the color id from clothingRef.
     */
    fun toGarmentPreview(): GarmentPreview = GarmentPreviewImpl(
        garmentId = clothingRef.reference,
        colorId = clothingRef.colorId,
        price = price,
        imageUrl = requireNotNull(image) { "Image need to be given" },
        name = title,
        clothingRef = clothingRef,
        analytics = garmentAnalytic.exportNormalizedMap(),
        labels = labels.orEmpty()
    )
}
