/*
 * Models the filters screen as loading, error, or a loaded Success snapshot derived from a
 * FilterConfiguration.
 */
package com.pelmebex.activities.filters.presentation

import com.pelmebex.activities.filters.domain.entity.ChoiceType
import com.pelmebex.activities.filters.domain.entity.FilterCategory
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.filters.domain.entity.SortMode
import com.pelmebex.activities.filters.domain.entity.hasAppliedFilters

sealed class FiltersUiState {
    object Loading : FiltersUiState()

    object Error : FiltersUiState()

    /**
     * Each field defaults from config, and hasFilters defaults from categories, so overriding
     * categories also changes the default hasFilters.
     */
    data class Success(
        private val config: FilterConfiguration,
        val selectedIndex: Int = config.selectedIndex,
        val sortMode: SortMode = config.sortMode,
        val count: Int = config.count,
        val categories: List<FilterCategory> = config.categories,
        val hasFilters: Boolean = categories.hasAppliedFilters,
    ) : FiltersUiState() {
        val hasConfiguration: Boolean = hasFilters || config.hasAppliedSort
        /**
         * A count of zero or less hides the results.
         */
        val showResults: Boolean = count > 0

        /**
         * Member extension, so it is callable only with a Success as receiver; it returns true
         * when the item's id is in config.enabledIds.
         */
        fun ChoiceType.FilterItem.isEnabled(): Boolean = config.enabledIds.contains(id)
    }
}
