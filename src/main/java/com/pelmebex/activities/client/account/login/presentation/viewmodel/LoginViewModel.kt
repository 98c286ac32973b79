/*
 * Drives the login screen by reading route flags from the saved state and publishing one UiState
 * flow. onLoginClick validates both fields, calls the login use case and maps the result into an
 * ActionState. A shared credentialError flag feeds a server rejection back into the password
 * field's validation. showLoginLikes independently shows a loyalty snackbar based on stored
 * preferences.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.pelmebex.activities.client.account.login.presentation.view.Login
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.validateLoginPassword
import com.pelmebex.core.util.launch
import com.pelmebex.resources.R
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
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

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val snackbarManager: SnackbarManager,
    private val preferencesHelper: PreferencesHelper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Decodes the Login route once, so the flags below stay fixed for this view model's lifetime.
     */
    private val args: Login = savedStateHandle.toRoute<Login>()
    private val showRegistry: Boolean = args.showRegister
    private val fromLoyalty: Boolean = args.isFromLoyalty
    private val analyticsLocation: String = args.analyticsLocation
    /**
     * Set when the server rejects the credentials and read by the password validation;
     * onLoginClick clears it at the start of each attempt.
     */
    private val credentialError = MutableStateFlow(false)
    private val email: VerifiableFieldState = defaultEmailFieldState()

    // A rejected login marks the password as a server error until the next attempt.
    private val password: VerifiableFieldState = VerifiableFieldState(
        validation = {
            it.combine(credentialError) { text, hasError ->
                if (hasError) ErrorState.ServerError else validateLoginPassword(text)
            }
        },
    )

    /**
     * The field state objects go into the state once; every later update only copies in a new
     * actionState.
     */
    private val _state = MutableStateFlow(
        UiState(
            email = email,
            password = password,
            showRegistry = showRegistry,
            isFromLoyalty = fromLoyalty,
        ),
    )
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun closeErrorDialog() {
        _state.update { it.copy(actionState = ActionState.Idle) }
    }

    /**
     * Loading is set before validation, so an invalid form must drop back to Idle explicitly,
     * without calling the use case.
     */
    fun onLoginClick(): Job = launch {
        credentialError.update { false }
        _state.update { it.copy(actionState = ActionState.Loading) }
        if (!validateAll(email, password)) {
            _state.update { it.copy(actionState = ActionState.Idle) }
            return@launch
        }

        val mail = email.text.toString()
        val pass = password.text.toString()
        loginUseCase(mail, pass, analyticsLocation)
            .onSuccess {
                _state.update {
                    // The displayed name comes from the repository snapshot after success, not
                    // from the use case result.
                    val user = userRepository.getSnapshotUser()
                    it.copy(actionState = ActionState.Success(user.nameOrEmpty))
                }
            }.onFailure { ex ->
                if (ex is ApiError && ex.code != -1) {
                    analyticsHelper.logEvent("my_account_login_post_validation_email")
                    credentialError.update { true }
                    _state.update { it.copy(actionState = ActionState.Idle) }
                } else {
                    // Every other failure, including an ApiError with code -1, ends in
                    // GeneralError until closeErrorDialog resets it.
                    _state.update { it.copy(actionState = ActionState.GeneralError) }
                }
            }
    }

    fun showLoginLikes() {
        // Shows the message only when the benefit is applied and not yet marked as shown, and
        // marks it before showing.
        if (preferencesHelper.isLoyaltyLoginBenefitApplied() && !preferencesHelper.isLoyaltyLoginMessageShown()) {
            preferencesHelper.loyaltyLoginBenefitNotificationShown()
            snackbarManager.showMessage(Message.StringResource(R.string.loyalty_loyaltyDescarga10Likes))
        }
    }
}
