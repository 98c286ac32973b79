/*
 * Keeps the screen state for showing which stores stock one product, and fills in the results
 * either by searching a typed place name or by using the device's current location. The UI edits
 * the query through updateQuery and clearQuery, then calls loadStores. loadStores cancels any
 * earlier load, sets Loading and launches the matching use case in viewModelScope. The location
 * path only launches once both LocationUtils checks pass; otherwise a disabled state is set at
 * once. Each lookup result is mapped to a ResultsState and written back into the single state
 * flow.
 */
package com.pelmebex.activities.storeavailability.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.storeavailability.domain.usecase.GetStoresStockByCurrentLocationUseCase
import com.pelmebex.activities.storeavailability.domain.usecase.GetStoresStockByLocationNameUseCase
import com.pelmebex.activities.storeavailability.presentation.navigation.StoreAvailability
import com.pelmebex.activities.utils.LocationUtils
import com.pelmebex.product.domain.model.BasicId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoreAvailabilityViewModel @Inject constructor(
    private val getStoresStockByCurrentLocationUseCase: GetStoresStockByCurrentLocationUseCase,
    private val getStoresStockByLocationNameUseCase: GetStoresStockByLocationNameUseCase,
    private val locationUtils: LocationUtils,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The typed navigation route is read from the saved state once, and its ids form the item key
     * passed to both use cases.
     */
    private val args = savedStateHandle.toRoute<StoreAvailability>()
    private val itemId = BasicId(
        productId = args.productId,
        colorId = args.colorId,
        lookId = args.lookId,
    )

    /**
     * The query starts empty, so a first loadStores call without typing takes the location path.
     */
    private val _state: MutableStateFlow<StoreAvailabilityUiState> = MutableStateFlow(
        StoreAvailabilityUiState(
            productName = args.productName,
            productId = itemId.productId,
            query = EMPTY_QUERY,
        ),
    )

    val state: StateFlow<StoreAvailabilityUiState> = _state.asStateFlow()

    private var loadJob: Job? = null

    fun updateQuery(value: String) = _state.update { it.copy(query = value) }

    fun clearQuery() = _state.update { it.copy(query = EMPTY_QUERY) }

    fun loadStores() {
        // Cancelling the earlier job stops an older, slower request from overwriting the results
        // of a newer one.
        loadJob?.cancel()
        // Keyword search has priority over using current location.
        if (state.value.query.isNotBlank()) {
            _state.update { it.copy(resultsState = ResultsState.Loading) }
            loadJob = viewModelScope.launch {
                _state.update { it.copy(resultsState = getStoresStockByLocationName()) }
            }
        } else if (!locationUtils.isGpsProviderEnabled()) {
            // The disabled states are set directly, without a coroutine or a Loading step first.
            _state.update { it.copy(resultsState = ResultsState.GpsProviderDisabled) }
        } else if (!locationUtils.isLocationEnabled()) {
            _state.update { it.copy(resultsState = ResultsState.LocationDisabled) }
        } else {
            _state.update { it.copy(resultsState = ResultsState.Loading) }
            loadJob = viewModelScope.launch {
                _state.update { it.copy(resultsState = getStoresStockByCurrentLocation()) }
            }
        }
    }

    private suspend fun getStoresStockByLocationName(): ResultsState {
        // The query is read when the coroutine runs, not copied when loadStores was called.
        val query = _state.value.query
        val result = getStoresStockByLocationNameUseCase(itemId, query)
        return if (result.isSuccess) {
            val stores = result.getOrNull()
            // A successful null maps to SearchNotFound, and a successful empty list maps to
            // NoStock; any failure becomes Error.
            when {
                stores == null -> ResultsState.SearchNotFound
                stores.isNotEmpty() -> ResultsState.Success(stores)
                else -> ResultsState.NoStock
            }
        } else {
            ResultsState.Error
        }
    }

    private suspend fun getStoresStockByCurrentLocation(): ResultsState {
        val result = getStoresStockByCurrentLocationUseCase(itemId)
        return if (result.isSuccess) {
            // Success was already checked, so getOrThrow only unwraps the list here.
            val stores = result.getOrThrow()
            return if (stores.isNotEmpty()) {
                ResultsState.Success(stores)
            } else {
                ResultsState.NoStock
            }
        } else {
            ResultsState.Error
        }
    }

    companion object {
        private const val EMPTY_QUERY = ""
    }
}
