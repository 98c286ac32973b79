/*
 * Holds one garment item that Jackson builds through GarmentPOJOBuilder, with its values copied in
 * at construction. The default color is the first color flagged selected, and the size count is
 * read from that color.
 */
package com.pelmebex.activities.data.remote.responses

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(
    builder = GarmentPOJOBuilder::class
)
class GarmentItemResponse(builder: GarmentPOJOBuilder) {
    val id: String = builder.id
    val garmentId: String = builder.garmentId
    val name: String = builder.name
    val shortDescription: String = builder.shortDescription
    val familyId: String = builder.familyId
    val genre: String = builder.genre
    val colors: List<GarmentColorResponse> = builder.colors
    val price: GarmentPriceResponse = builder.price
    val labels: LabelsResponse = builder.labels
    val isPartner: Boolean? = builder.isPartner
    val globalBrandName: String? = builder.globalBrandName
    val analyticsEventsData: Map<String, String> = builder.analyticsEventsData
    val numberOfColors: Int = builder.totalColors
    val overlayLabel: String? = builder.overlayLabel

    val defaultColorId get() = colors.firstOrNull { it.selected }?.id

    /**
     * Yields 0 when no color is selected, because defaultColorId is then null and no color id
     * matches it.
     */
    val numberOfSizes get() = colors
        .firstOrNull { it.id == defaultColorId }
        ?.let { it.numberOfSizes } ?: 0
}
