/*
 * Holds the sort, filter and shop-selection state for the discover results header and turns header
 * clicks into events that carry that state. syncWithResult copies the filters, brand options and
 * selected shop label from each SearchResult, and clear resets the filters and brands, so a click
 * pushes whatever the last sync left. Sort changes come only through updateSortMode, which also
 * reports the new sort to analytics.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.view.View

import androidx.databinding.ObservableBoolean

import com.pelmebex.activities.R
import com.pelmebex.activities.data.remote.model.BrandFilter
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.domain.model.FilterData
import com.pelmebex.activities.inspiration.product.discover.domain.model.SearchResult
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics
import com.pelmebex.activities.presentation.brandsearch.SortMode
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.ObservableData

class DiscoverExtrasVM(
    initialSortMode: SortMode,
    private val searchAnalytics: SearchAnalytics
) : EventManager by standardEventManager() {

    val resultsMode = ObservableBoolean(true)

    val changeBrandEvent by event<ChangeBrandEvent>()
    val selectSortEvent by event<SelectSortEvent>()
    val editFiltersEvent by event<EditFiltersEvent>()
    val filtersActive = ObservableBoolean(false)
    val shopLabel = ObservableData("")
    val sortTitleText = Simple.ResourceString(R.string.search_sortTitle)
    val filterTitleText = Simple.ResourceString(R.string.search_filterTitle)

    var filterData: FilterData = FilterData.emptyFilterData()
        /**
         * Because filtersActive is updated here, every assignment, including the one in clear,
         * keeps the indicator in step.
         */
        private set(value) {
            field = value
            filtersActive.set(value.isSomeFilterEnabled())
        }
    private var brandFilters = emptyList<BrandFilter>()
    var sortMode: SortMode = initialSortMode
        private set

    /**
     * Returns true only when the mode actually changes; choosing the current sort again sends no
     * analytics and returns false.
     */
    fun updateSortMode(newMode: SortMode): Boolean {
        if (sortMode != newMode) {
            sortMode = newMode
            searchAnalytics.sendSelectedSort(newMode)
            return true
        }
        return false
    }

    fun syncWithResult(result: SearchResult) {
        filterData = result.filterData
        // A null list from the result becomes empty, so the shop chooser gets no options.
        brandFilters = result.brandFilters ?: emptyList()
        // A missing selection keeps the previous label, and clear does not reset it.
        result.selectedBrandFilter?.label?.also { shopLabel.set(it) }
    }

    fun clear() {
        filterData = FilterData.emptyFilterData()
        brandFilters = emptyList()
    }

    fun selectShopClicked(view: View) {
        pushEvent(ChangeBrandEvent(view, brandFilters))
    }

    fun selectSortClicked(view: View) {
        pushEvent(SelectSortEvent(view, SortMode.getAvailableSorts(), sortMode))
    }

    fun editFiltersClicked(view: View) {
        // The refine request is reported before the event is pushed.
        searchAnalytics.onRefineRequest()
        pushEvent(EditFiltersEvent(view, filterData))
    }

    data class ChangeBrandEvent(val view: View, val availableBrands: List<BrandFilter>)

    data class SelectSortEvent(val view: View, val availableSorts: List<SortMode>, val currentMode: SortMode)

    data class EditFiltersEvent(val view: View, val filterData: FilterData)

}
