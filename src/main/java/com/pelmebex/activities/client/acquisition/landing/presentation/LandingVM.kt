/*
 * Loads the customer named by the externalId and secretHash saved-state arguments once, when the
 * view model is created. It publishes Loading, then either UiState or Error, through viewState for
 * the landing screen to collect.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomerModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.customer.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LandingVM @Inject constructor(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)

    init {
        viewModelScope.launch {
            val externalId = savedStateHandle.get<String>("externalId")
            val secretHash = savedStateHandle.get<String>("secretHash")
            // If either argument is missing, the state becomes Error without calling the
            // repository.
            if (externalId == null || secretHash == null) {
                viewState.value = ViewState.Error
            } else {
                // This suspends in viewModelScope, so the request is cancelled if the view model
                // is cleared first.
                val result = userRepository.getObfuscatedCustomer(externalId, secretHash)
                // Only email and phoneInfo are taken from the result, with webAccount false and
                // isContactable true, so every success state built here passes the screen's
                // registration check.
                result.onSuccess { customerModel ->
                    viewState.value = ViewState.UiState(
                        externalId = externalId,
                        secretHash = secretHash,
                        customerModel = ObfuscatedCustomerModel(customerModel.email, customerModel.phoneInfo, webAccount = false, isContactable = true),
                    )
                }
                result.onFailure {
                    viewState.value = ViewState.Error
                }
            }
        }
    }
}
