/*
 * Converts a home-screen garment into a domain garment preview.
 */
package com.pelmebex.activities.home.data.mapper

import com.pelmebex.activities.home.data.model.HomeGarment
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.domain.model.garment.impl.GarmentPreviewImpl

/**
 * Throws NullPointerException when price is null, because of the non-null assertion.
 */
fun HomeGarment.toGarmentPreview(): GarmentPreview {
    // Builds ClothingRef from the same id and colorId, and keeps only the label values, in map
    // iteration order.
    return GarmentPreviewImpl(
        id,
        colorId,
        price!!.toGarmentPrice(),
        imageURL,
        shortDescription,
        ClothingRef(id, colorId),
        analyticsEventData,
        labels.values.toList(),
        overlayLabel
    )
}
