package com.pelmebex.activities.client.account.delete.presentation

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.account.delete.domain.DeleteAccountUseCase
import com.pelmebex.activities.client.account.registry.domain.model.DeleteAccountResult
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.presentation.validateLoginPassword
import com.pelmebex.core.util.launch
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.validateAll
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * What the delete request has led to; DeleteAccountModal closes the sheet on Success and DissmissError.
 */
sealed interface ActionState {
    data object Idle : ActionState
    data object Loading : ActionState
    /** The server rejected the password: the sheet stays open and the field shows the error. */
    data object PassError : ActionState
    data object Success : ActionState
    data object DissmissError : ActionState
}

data class DeleteAccountUiState(
    val verificationPasswordState: VerifiableFieldState,
    val actionState: ActionState = ActionState.Idle,
) {
    fun isLoading(): Boolean = actionState is ActionState.Loading
}

internal class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    private val actionState = MutableStateFlow<ActionState>(ActionState.Idle)

    /**
     * While the server has rejected the password the field shows a server error; otherwise the
     * typed text is checked like a login password.
     */
    private val verificationPasswordState = VerifiableFieldState(
        validation = {
            combine(it, actionState) { sequence, action ->
                if (action is ActionState.PassError) ErrorState.ServerError
                else validateLoginPassword(sequence)
            }
        }
    )

    private val _state = MutableStateFlow(DeleteAccountUiState(verificationPasswordState))
    val state: StateFlow<DeleteAccountUiState> = _state.asStateFlow()

    init {
        launch { actionState.collect { action -> _state.update { it.copy(actionState = action) } } }
    }

    fun deleteAccount() = launch {
        if (actionState.value is ActionState.Loading) return@launch
        // A previous server error is cleared first, otherwise validateAll would keep failing on it.
        actionState.value = ActionState.Idle
        if (!validateAll(verificationPasswordState)) return@launch
        actionState.value = ActionState.Loading
        deleteAccountUseCase(verificationPasswordState.stringValue)
            .onSuccess { result ->
                actionState.value = when (result) {
                    DeleteAccountResult.Success -> {
                        analyticsHelper.logEvent("delete_account_success")
                        ActionState.Success
                    }
                    DeleteAccountResult.PassError -> ActionState.PassError
                }
            }
            .onFailure { actionState.value = ActionState.DissmissError }
    }

    fun resetState() {
        actionState.value = ActionState.Idle
    }
}
