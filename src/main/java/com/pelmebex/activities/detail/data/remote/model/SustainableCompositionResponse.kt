/*
 * Groups a garment's sustainability sections, and any of them may be absent.
 */
package com.pelmebex.activities.detail.data.remote.model

data class SustainableCompositionResponse(
    val recyclability: RecyclabilityResponse?,
    val manufacturingCountries: ManufacturingCountriesResponse?,
    val care: CareResponse?,
    val composition: List<String>?
)
