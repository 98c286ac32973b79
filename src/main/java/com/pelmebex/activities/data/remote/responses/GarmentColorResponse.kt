/*
 * Holds one garment color's values, read once from its builder at construction; the getters derive
 * the main image and overall stock availability.
 */
package com.pelmebex.activities.data.remote.responses

import com.pelmebex.core.domain.model.garment.GarmentPrice

class GarmentColorResponse(builder: GarmentColorPojoBuilder) {
    val price: GarmentPrice = builder.getPrice()
    val selected: Boolean = builder.selected
    val images: List<String> = builder.images
    val sizes: List<GarmentSizeResponse> = builder.sizes
    val iconUrl: String = builder.iconUrl
    val label: String = builder.label
    val id: String = builder.id
    val lookId: String? = builder.lookId
    val numberOfSizes: Int = builder.totalSizes
    val overlayLabel: String? = builder.overlayLabel
    /**
     * A null from the builder is read as no more sizes.
     */
    val hasMoreSizes: Boolean = builder.hasMoreSizes ?: false
    val analyticData: Map<String, String> = builder.analyticsEventsData

    class GarmentSizeResponse(
        val id: Int,
        val label: String,
        val stock: Int = 0
    ) {
        val available get() = stock > 0
    }

    val mainImage get() = images.getOrNull(0)

    /**
     * False for an empty sizes list, or when every size has a stock of zero or less.
     */
    val available get() = sizes.any { it.available }
}
