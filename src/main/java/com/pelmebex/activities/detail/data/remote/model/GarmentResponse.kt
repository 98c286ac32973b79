/*
 * Models a garment and picks from its color list, where only GarmentColorResponse entries count as
 * own colors, and both lookups throw IllegalArgumentException when there are none. The brand JSON
 * field fills globalBrandName.
 */
package com.pelmebex.activities.detail.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

data class GarmentResponse(
    val id: String,
    val name: String,
    val brandId: String,
    val familyId: String,
    val family: String,
    val gender: String,
    val labels: List<LabelItemResponse>?,
    val details: GarmentDetailResponse,
    val colors: List<DetailColorItem>,
    val hasSizeGuide: Boolean,
    val isPartner: Boolean?,
    @JsonProperty("brand") val globalBrandName: String?,
    @JsonDeserialize(using = AnalyticResponseDeserializer::class)
    val analytics: Map<String, String>,
    val exclusiveOnline: Boolean
) {
    fun findDefaultColor(): GarmentColorResponse {
        val selfColors = colors.filterIsInstance<GarmentColorResponse>()
        require(selfColors.isNotEmpty()) {
            "Garment with reference $id has no self colors!"
        }
        // A color flagged default wins; otherwise the first own color is used.
        return selfColors.firstOrNull { it.default } ?: selfColors.first()
    }

    fun findColor(colorId: String): GarmentColorResponse {
        val selfColors = colors.filterIsInstance<GarmentColorResponse>()
        require(selfColors.isNotEmpty()) {
            "Garment with reference $id has no self colors!"
        }
        // Throws NoSuchElementException when no own color has this id.
        return selfColors.first { it.id == colorId }
    }

    /**
     * Checks every color entry, not only own colors.
     */
    fun hasStock(): Boolean = colors.any { it.hasStock }
}
