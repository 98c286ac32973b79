/*
 * Holds the barcode screen state in a StateFlow. A submitted code that passes the state's format
 * check is stored and marked loading, then looked up in the repository inside a coroutine started
 * through launch. On success the product item is stored. On failure loading is cleared, and an
 * error is raised only when the caller asked for one.
 */
package com.pelmebex.activities.search.barcode.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.search.barcode.domain.BarcodeRepository
import com.pelmebex.core.util.launch
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class BarcodeViewModel @Inject constructor(
  private val repository: BarcodeRepository,
) : ViewModel() {

  private val _state = MutableStateFlow(BarcodeState())
  val state: StateFlow<BarcodeState> = _state.asStateFlow()

  fun submitBarcode(barcode: String, showError: Boolean = true) {
    // A code that fails the format check is dropped silently, and no state changes.
    if (_state.value.format.isValid(barcode)) {
      _state.update { it.copy(isLoading = true, code = barcode) }
      fetchProductItem(barcode, showError)
    }
  }

  fun retry() {
    // Resubmits the last stored code with the error flag suppressed, so a failed retry clears
    // loading but raises no error.
    submitBarcode(_state.value.code, showError = false)
  }

  fun dismissError() {
    _state.update { it.copy(barcodeError = false) }
  }

  private fun fetchProductItem(barcode: String, showError: Boolean) {
    launch {
      val result = repository.getProductItem(barcode)
      result.onSuccess { id ->
        _state.update { it.copy(productItem = id) }
      }
      // Only failures reach this branch.
      result.exceptionOrNull()?.let {
        _state.update { it.copy(isLoading = false, barcodeError = showError) }
      }
    }
  }
}
