/*
 * Manufacturing origins for each production stage; every field is nullable, and fabric is
 * deprecated in favour of manufactured.
 */
package com.pelmebex.activities.detail.domain.model

data class ManufacturingCountries(
    val weaving: String?,
    val dyeingAndPrinting: String?,
    @Deprecated("Do not use, only for retrocompatibility. Use manufactured instead.")
    val fabric: String?,
    val manufactured: String?
)
