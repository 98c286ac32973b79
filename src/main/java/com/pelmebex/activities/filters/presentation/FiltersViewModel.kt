/*
 * Keeps an editable copy of the filter configuration, seeded from the repository's data, and
 * builds the screen state by combining that copy with the repository's request result. Expanding
 * sections, changing categories and picking a sort mode only change the local copy. The repository
 * sees the changes only when applyFilters pushes the current value. Error and Loading results hide
 * the configuration, and only Success exposes it.
 */
package com.pelmebex.activities.filters.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.filters.domain.entity.FilterCategory
import com.pelmebex.activities.filters.domain.entity.FilterConfiguration
import com.pelmebex.activities.filters.domain.entity.SortMode
import com.pelmebex.activities.utils.toMutableState
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.resource.Resource
import com.pelmebex.navigator.Navigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class FiltersViewModel @Inject constructor(
    private val navigator: Navigator,
    private val filtersRepository: FilterConfigurationRepository,
) : ViewModel() {

    private val filters: MutableStateFlow<FilterConfiguration> = filtersRepository.data.toMutableState(
        scope = viewModelScope,
        initialValue = FilterConfiguration(),
    )

    /**
     * combine emits only after both flows have produced a value, so the screen shows Loading until
     * then; every later local edit re-emits Success with the edited configuration while the result
     * stays Success.
     */
    val state: StateFlow<FiltersUiState> = filters.combine(filtersRepository.result) { currentFilters, requestResult ->
        when (requestResult) {
            is Resource.Error -> FiltersUiState.Error
            Resource.Loading -> FiltersUiState.Loading
            is Resource.Success -> FiltersUiState.Success(currentFilters)
        }
    }.toState(viewModelScope, FiltersUiState.Loading)


    /**
     * Passes -1, which is not a list position; the effect on the expanded sections is decided by
     * toggleExpanded.
     */
    fun resetExpanded() = toggleExpandable(-1)

    fun toggleExpandable(index: Int) = filters.update { currentFilters ->
        currentFilters.toggleExpanded(index)
    }

    fun updateCategory(position: Int, filterCategory: FilterCategory) {
        filters.update { currentFilter ->
            currentFilter.applyAt(position, filterCategory)
        }
    }

    /**
     * The lambda parameter holds the whole configuration; only its sortMode field is replaced.
     */
    fun applySort(mode: SortMode) = filters.update { sortMode ->
        sortMode.copy(sortMode = mode)
    }

    /**
     * Sends a snapshot of the current local value, not the flow itself.
     */
    fun applyFilters() = filtersRepository.update(filters.value)

    fun removeFilters() {
        // Clearing must come first so that applyFilters sends the cleared configuration rather
        // than the previous one.
        filters.update { it.clearAppliedFilters() }
        applyFilters()
    }

    fun goBack() = navigator.goBack()
}
