/*
 * Garment detail texts and labels, plus per-color specs keyed by color id, which findSpecs looks
 * up or answers null.
 */
package com.pelmebex.core.domain.model.garment

interface GarmentDetail {
    val measures: List<String>

    val details: List<String>

    val explanatoryMeasures: String?

    val importersListLabels: List<String>

    val manufactureCountryLabel: String?

    val specsByColor: Map<String, GarmentColorSpecs>

    fun findSpecs(colorId: String): GarmentColorSpecs?
}
