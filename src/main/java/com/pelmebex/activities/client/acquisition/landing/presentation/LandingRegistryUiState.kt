/*
 * Models the landing registration screen as loading, error or a form state; the form keeps the
 * account-creation result private and exposes only two booleans derived from it.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import com.pelmebex.activities.customer.domain.usecase.create.ObfuscatedCreateAccountUseCase
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

sealed class LandingRegistryUiState {
    data object Loading : LandingRegistryUiState()
    data object Error : LandingRegistryUiState()
    data class Form(
        val headerImageUrl: String,
        val whatsappEnabled: Boolean,
        val obfuscatedEmail: String,
        val loading: Boolean = false,
        private val registerActioResult: ObfuscatedCreateAccountUseCase.UseCaseResult?,
        val passwordState: VerifiableFieldState,
    ) : LandingRegistryUiState() {
        /**
         * Both flags are false when the result is null or of any other result type, so at most one
         * of them is true.
         */
        val accountCreatedSuccesfully =
            registerActioResult is ObfuscatedCreateAccountUseCase.UseCaseResult.AccountCreated
        val genericError =
            registerActioResult is ObfuscatedCreateAccountUseCase.UseCaseResult.UnkownError
    }
}
