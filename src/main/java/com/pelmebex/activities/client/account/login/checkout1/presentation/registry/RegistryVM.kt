/*
 * After account creation, loads the bag items and publishes a UI state that carries the checkout
 * URL on success, or no URL on failure.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.utils.WebViewURLUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class RegistryVM @Inject constructor(
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val webViewUrlsUtils: WebViewURLUtils
) : ViewModel() {

    /**
     * Only this class writes the state; the UI reads it through uiState.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Each call launches a coroutine in the view model's scope; the loaded items themselves are
     * only logged.
     */
    fun onCreateAccountSuccess() = viewModelScope.launch {
        getBagItemsUseCase()
            .onFailure {
                Timber.e(it, "Error getting bagItems")
                // Replacing the state drops any URL set by an earlier success.
                _uiState.value = UiState()
            }
            .onSuccess { bagItems ->
                Timber.d("bagItems=${bagItems}")
                _uiState.value = UiState(webViewUrlsUtils.getCheckoutUrl())
            }
    }
}
