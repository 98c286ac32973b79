/*
 * Lists the countries for weaving, dyeing and printing, and manufacture; each may be absent.
 */
package com.pelmebex.activities.detail.data.remote.model

data class ManufacturingCountriesResponse(
    val weaving: String?,
    val dyeingAndPrinting: String?,
    @Deprecated("Do not use, only for retrocompatibility. Use manufactured instead.")
    val fabric: String?,
    val manufactured: String?
)
