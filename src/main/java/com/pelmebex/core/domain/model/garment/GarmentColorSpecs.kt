/*
 * Per-color product specifications of a garment, looked up by color id through GarmentDetail; Care
 * pairs a care instruction's text with its icon url.
 */
package com.pelmebex.core.domain.model.garment

import com.pelmebex.activities.detail.domain.model.ManufacturingCountries
import com.pelmebex.activities.detail.domain.model.Recyclability

interface GarmentColorSpecs {
    val manufacturingCountries: ManufacturingCountries?

    val composition: List<String>

    val releasesMicrofibers: String?

    val recyclability: Recyclability?

    val cares: List<Care>

    val shareUrl: String

    interface Care {
        val description: String
        val iconUrl: String
    }
}
