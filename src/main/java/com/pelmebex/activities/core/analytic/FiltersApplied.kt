/*
 * Describes the filters a user applied to a listing as optional strings, which
 * appendFiltersDataToScope reads to fill page filter dimensions, plus a descriptor for the event
 * action.
 */
package com.pelmebex.activities.core.analytic

interface FiltersApplied {
    val subFamily: String?
    val sizes: String?
    val colors: String?
    val minPrice: String?
    val maxPrice: String?
    val order: String?
    val numApplied: String?

    fun createEventActionDescriptor(): String

    companion object {
        const val DEFAULT_AVAILABLE_VALUE = "disponible"
    }
}
