/*
 * Runs the recovery flow. submit checks the email, logs an analytics event, sets Loading, calls
 * the repository and stores Successful or Failure based on the response. hideDialog resets the
 * action to null.
 */
package com.pelmebex.activities.recoverpassword.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.recoverpassword.domain.RecoverPasswordRepository
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.util.launch
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class RecoverPasswordViewModel @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val recoverPasswordRepository: RecoverPasswordRepository,
) : ViewModel() {
    /**
     * The UI reads the read-only state; only this class writes to it.
     */
    private val _state = MutableStateFlow(RecoverPasswordUiState())
    val state = _state.asStateFlow()


    fun submit() = launch {
        val currentState = _state.value

        // An invalid email stops the flow here, so no event is logged and the state does not
        // change.
        if (!currentState.email.isValid()) return@launch

        analyticsHelper.logEvent(
            name = "remember_password_send"
        )

        // Loading is set before the request, so the button shows its loading state while the call
        // runs.
        _state.update {
            it.copy(actionState = RecoverAction.Loading)
        }

        // The request runs once before update, whose block may rerun if another update lands first.
        val response = recoverPasswordRepository.resetRequest(
            email = _state.value.emailText,
        )
        // Any response that is not a success, whatever its cause, becomes Failure.
        _state.update { state ->
            state.copy(
                actionState = if (response.isSuccess) {
                    RecoverAction.Successful
                } else {
                    RecoverAction.Failure
                },
            )
        }
    }

    fun hideDialog() {
        // Clearing the action also puts the button back to Enabled.
        _state.update {
            it.copy(actionState = null)
        }
    }
}
