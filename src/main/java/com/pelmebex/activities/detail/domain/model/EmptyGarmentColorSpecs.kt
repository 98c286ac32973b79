/*
 * Null-object GarmentColorSpecs that GarmentDetailInfo.findSpecs returns when a color has no
 * entry: empty lists, an empty share URL, and null for every optional section.
 */
package com.pelmebex.activities.detail.domain.model

import com.pelmebex.core.domain.model.garment.GarmentColorSpecs

class EmptyGarmentColorSpecs : GarmentColorSpecs {

    override val composition: List<String> = listOf()
    override val cares: List<GarmentColorSpecs.Care> = listOf()
    override val shareUrl: String = ""
    override val recyclability: Recyclability? = null
    override val manufacturingCountries: ManufacturingCountries? = null
    override val releasesMicrofibers: String? = null
}
