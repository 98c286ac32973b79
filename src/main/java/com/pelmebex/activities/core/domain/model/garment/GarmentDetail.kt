/*
 * Detail contract for a garment: origin and importer labels, detail and measure text, and color
 * specs either as a map or looked up by color id.
 */
package com.pelmebex.activities.core.domain.model.garment

interface GarmentDetail {
    fun getManufactureCountryLabel(): String
    fun getImportersListLabels(): List<String>
    fun getDetails(): List<String>
    /**
     * The measures guide information
     */
    fun getMeasures(): List<String>
    fun getExplanatoryMeasures(): String
    fun getSpecsByColor(): Map<String, GarmentColorSpecs?>
    fun findSpecs(colorId: String): GarmentColorSpecs?
}
