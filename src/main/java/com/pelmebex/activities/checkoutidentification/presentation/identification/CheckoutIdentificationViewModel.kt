/*
 * Drives the checkout login form by validating the email and password fields, calling the login
 * use case and mapping the outcome onto the action state the screen observes. The password field's
 * validation also watches a shared credential-error flag, so a server rejection shows on that
 * field until the next login attempt clears it.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.validateLoginPassword
import com.pelmebex.core.util.launch
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.validateAll
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class CheckoutIdentificationViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Set true when the server rejects the credentials, and read by the password field's
     * validation.
     */
    private val credentialError = MutableStateFlow(false)
    private val email = defaultEmailFieldState()
    private val password = VerifiableFieldState(validation = { textFlow ->
        textFlow.combine(credentialError) { text, hasError ->
            when {
                // The server error takes priority over local rules, so after a rejection the field
                // reports ServerError whatever text it holds.
                hasError -> ErrorState.ServerError
                else -> validateLoginPassword(text)
            }
        }
    })

    private val _state = MutableStateFlow(CheckoutIdentificationUiState(email, password))
    val state: StateFlow<CheckoutIdentificationUiState> = _state.asStateFlow()

    fun login(): Job = launch {
        // Cleared first so that a previous server rejection no longer marks the password field
        // when a new attempt starts.
        credentialError.update { false }
        _state.update { it.copy(actionState = LoginAction.Loading) }

        // When a field fails local checks, the Loading state is dropped back to Idle and no
        // request is sent.
        if (!validateAll(email, password)) {
            _state.update { it.copy(actionState = LoginAction.Idle) }
            return@launch
        }

        loginUseCase(
            email.text.toString(),
            password.text.toString(),
            "checkout",
            true
        ).apply {
            // Only a non-null success value moves the state to Success.
            getOrNull()?.let {
                _state.update { it.copy(actionState = LoginAction.Success) }
            }

            onFailure { throwable ->
                _state.update { currState ->
                    when {
                        // An ApiError with a code other than -1 counts as a credential rejection:
                        // the password field is flagged and the state returns to Idle. Any other
                        // failure, including an ApiError with code -1, becomes GeneralError.
                        throwable is ApiError && throwable.code != -1 -> {
                            when (throwable.code) {
                                // Code 220 is reported as a password validation error
                                220 -> {
                                    analyticsHelper.logEvent("checkout_login_post_validation_password")
                                }

                                else -> {
                                    // Every code except 220 is logged as an email validation
                                    // failure.
                                    analyticsHelper.logEvent("checkout_login_post_validation_email")
                                }
                            }

                            credentialError.update { true }
                            currState.copy(actionState = LoginAction.Idle)
                        }

                        else -> currState.copy(actionState = LoginAction.GeneralError)
                    }
                }
            }
        }
    }

    /**
     * Returns the action state to Idle, for example after a GeneralError dialog is dismissed.
     */
    fun closeErrorDialog(): Job = launch {
        _state.update { it.copy(actionState = LoginAction.Idle) }
    }
}
