/*
 * Models the landing screen as one of three states: loading, loaded customer data with its
 * identifiers, or error.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import com.pelmebex.activities.client.acquisition.domain.model.ObfuscatedCustomerModel

sealed class ViewState {
    object Loading : ViewState()
    data class UiState(
        val externalId: String,
        val secretHash: String,
        val customerModel: ObfuscatedCustomerModel,
    ) : ViewState()

    object Error: ViewState()
}
