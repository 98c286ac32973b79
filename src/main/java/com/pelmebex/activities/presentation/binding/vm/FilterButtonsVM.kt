/*
 * Describes the filter-button state that data binding watches: the family filters, the selected
 * family and whether filters are active. It also defines how a filter configuration is set and
 * requested.
 */
package com.pelmebex.activities.presentation.binding.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.pelmebex.activities.domain.model.FilterContainer
import com.pelmebex.activities.gallery.presentation.model.Filter

interface FilterButtonsVM {
    val familyFilters: ObservableField<List<Filter>?>
    val selectedFamily: ObservableField<Filter?>
    val filtersActive: ObservableBoolean

    fun onOpenFiltersPressed()

    fun setFilterConfiguration(container: FilterContainer)

    /**
     * A listener receives the current container, which may be null, and a brand string.
     */
    interface FilterConfigurationRequestListener {
        fun onFilterConfigurationRequest(container: FilterContainer?, listBrand: String?)
    }
}
