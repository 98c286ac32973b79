/*
 * Contract for holding the gallery filter selection with commit and revert steps, and for turning
 * it into API values.
 */
package com.pelmebex.activities.gallery.presentation.util

import com.pelmebex.activities.domain.model.FilterContainer

interface FiltersManager {

    fun setFilters(filterContainer: FilterContainer)
    fun getCurrentFilters() : FilterContainer?
    fun commitCurrentFilters()
    fun revertCurrentFilters()
    fun getFilterValues(): List<String>
    fun getPriceOrder(): String?

}
