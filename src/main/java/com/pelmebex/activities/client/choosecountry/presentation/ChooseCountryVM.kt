/*
 * Drives the country picker screen: on creation it downloads locales into CountryItem rows, and
 * apply saves a chosen setting through the configuration use case. Loading, error and saved flags
 * live in uiState, while the toolbar mode lives in filter. state merges uiState with a debounced
 * query derived from filter, so the UI reads one stream. A failed save raises a snackbar whose
 * retry action repeats apply.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.domain.CountryAnalytic
import com.pelmebex.activities.client.choosecountry.domain.UpdateConfigurationUseCase
import com.pelmebex.activities.client.choosecountry.domain.entity.MangoLocale
import com.pelmebex.activities.client.choosecountry.domain.usecase.DownloadItemsUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.settings.domain.Settings
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseCountryVM @Inject constructor(
    private val downloadItems: DownloadItemsUseCase,
    private val snackbarManager: SnackbarManager,
    private val updateConfigurationUseCase: UpdateConfigurationUseCase,
    countryAnalytic: CountryAnalytic,
) : ViewModel() {

    private val filter = MutableStateFlow<ToolbarState>(ToolbarState.Unavailable)
    private val uiState = MutableStateFlow(CountrySelectorUiState())

    // Debounced filter text; empty while filtering is not active
    private val query: Flow<String> = filter.mapLatest { toolbarState ->
        if (toolbarState !is ToolbarState.Available.Active) return@mapLatest QUERY_EMPTY
        // mapLatest cancels this delay whenever filter changes, so typing "f" then "fr" 100 ms
        // apart emits only "fr", 250 ms after the last key; leaving Active emits the empty query
        // at once.
        delay(QUERY_DELAY)
        toolbarState.query
    }

    val toolbar: StateFlow<ToolbarState> = filter.asStateFlow()

    /**
     * Every change in uiState or the debounced query yields a copy carrying the current query
     * text; the list itself is not filtered here.
     */
    val state: StateFlow<CountrySelectorUiState> =
        uiState
            .combine(query) { current: CountrySelectorUiState, queryText: String ->
                current.copy(query = queryText)
            }
            .toState(viewModelScope, CountrySelectorUiState())

    init {
        // Loading starts as soon as the VM is created, and retry relaunches the same path.
        updateItems()
    }

    private fun updateState(result: Result<Settings>) {
        uiState.update { current ->
            if (result.isSuccess) {
                current.copy(isLoading = false, configurationSaved = true)
            } else {
                snackbarManager.showMessage(
                    Message.StringResource(R.string.country_alertErrorDownload),
                    Message.StringResource(R.string.common_retry),
                    {
                        // apply records the id before launching the save, so the snapshot captured
                        // here holds the id whose save failed, and the retry action resubmits it.
                        val currentSelectedId = current.currentSelectedId!!
                        apply(currentSelectedId)
                    }
                )
                current.copy(isLoading = false)
            }
        }
    }

    /**
     * Sets isLoading, then maps each downloaded locale into a row marked selected when it matches
     * the returned selected id. It stores the list on success or raises error on failure, keeping
     * any previous list.
     */
    private fun updateItems(): Job = viewModelScope.launch {
        uiState.update { it.copy(isLoading = true) }

        val result = downloadItems()
            .map { items: DownloadItemsUseCase.Items ->
                items.list.map { locale: MangoLocale ->
                    CountryItem(selectedId = items.selectedId, locale)
                }
            }
        // The toolbar is updated before the list: success unlocks filtering as Inactive, while
        // failure makes it Unavailable, which also resets the query to empty.
        updateToolbar(result)

        uiState.update { current ->
            if (result.isSuccess) {
                current.copy(isLoading = false, list = result.getOrThrow(), error = false)
            } else {
                current.copy(isLoading = false, error = true)
            }
        }
    }

    private fun updateToolbar(result: Result<List<CountryItem>>) {
        filter.value =
            if (result.isSuccess) ToolbarState.Available.Inactive else ToolbarState.Unavailable
    }

    fun retry() {
        updateItems()
    }

    fun toggleFiltering() {
        filter.value = !filter.value
    }

    /**
     * Each keystroke replaces filter with Active carrying the full text, and query debounces it.
     */
    fun triggerFilter(text: String) {
        filter.value = ToolbarState.Available.Active(text)
    }

    /**
     * Marks loading and remembers the id synchronously, then saves in the background; updateState
     * clears loading and sets configurationSaved only on success.
     */
    fun apply(settingsId: Settings.Id) {
        uiState.update { it.copy(isLoading = true, currentSelectedId = settingsId) }

        viewModelScope.launch {
            val result = updateConfigurationUseCase(settingsId)
            updateState(result)
        }
    }

    companion object {
        /**
         * Milliseconds the text must stay unchanged before a query reaches state.
         */
        private const val QUERY_DELAY = 250L
        private const val QUERY_EMPTY = ""
    }
}
