/*
 * GarmentDetail implementation holding product texts, measures and importer labels, plus per-color
 * specs keyed by color id.
 */
package com.pelmebex.activities.detail.domain.model

import com.pelmebex.core.domain.model.garment.GarmentColorSpecs
import com.pelmebex.core.domain.model.garment.GarmentDetail

class GarmentDetailInfo(
    val id: String,
    val url: String,
    val name: String,
    val shortDescription: String,
    override val details: List<String> = listOf(),
    override val measures: List<String> = listOf(),
    override val explanatoryMeasures: String? = null,
    override val specsByColor: Map<String, GarmentColorSpecs>,
    override val manufactureCountryLabel: String? = null,
    override val importersListLabels: List<String> = listOf()
) : GarmentDetail {

    override fun findSpecs(colorId: String): GarmentColorSpecs {
        // A color id absent from specsByColor yields a new EmptyGarmentColorSpecs instead of null,
        // so callers need no null check.
        return specsByColor[colorId] ?: EmptyGarmentColorSpecs()
    }
}
