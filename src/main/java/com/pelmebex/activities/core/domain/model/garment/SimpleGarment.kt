/*
 * Holds a garment's listing data and converts it into a GarmentPreview.
 */
package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.activities.core.domain.model.garment.impl.GarmentPreviewImpl

data class SimpleGarment(
    val title: String,
    val price: GarmentPrice,
    val clothingRef: ClothingRef,
    val labels: List<String>?,
    val image: String?,
    val garmentAnalytic: GarmentAnalytic
) {

    fun toGarmentPreview(): GarmentPreview {
        // Throws IllegalArgumentException when image is null; null labels become an empty list,
        // and garment and color ids come from clothingRef.
        return GarmentPreviewImpl(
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

}
