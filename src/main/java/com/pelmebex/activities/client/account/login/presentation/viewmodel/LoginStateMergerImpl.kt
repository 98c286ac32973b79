/*
 * Folds each LoginCommand into a new LoginLogicalState. It reads the current state from the
 * StateMachineContext and returns a copy that changes only the fields the command touches, plus
 * stale flags it clears.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject

class LoginStateMergerImpl @Inject constructor() : AsyncStateMerger<LoginCommand, LoginLogicalState> {

    /**
     * Built once and returned by every initialState read; all fields are val, so later states
     * come from copy, not mutation.
     */
    override val initialState: LoginLogicalState = LoginLogicalState.createInitialState()

    /**
     * SetLoadingEnabled resets every error flag and loginSuccess, so each attempt starts clean.
     * SetShowLoginError and SetLoginSuccess turn loading back off. Email flags come from the error
     * type: enabled with MalformedEmailError gives emailEmptyError false and emailMalformedError
     * true, and enabled false clears both. Either validation command also clears loginError. No
     * branch sets showRegister back to false.
     */
    override suspend fun generateNextState(
        asContext: StateMachineContext<LoginLogicalState>,
        inputMsg: LoginCommand
    ): LoginLogicalState {
        val currentState = asContext.getCurrentState()
        // There is no else branch, so this when must cover every LoginCommand case. A new command
        // needs its own branch here.
        return when (inputMsg) {
            is LoginCommand.SetLoadingEnabled -> currentState.copy(
                loading = inputMsg.enabled,
                emailEmptyError = false,
                emailMalformedError = false,
                passwordEmptyError = false,
                loginError = false,
                loginSuccess = false
            )
            is LoginCommand.SetEmail -> currentState.copy(email = inputMsg.value)
            is LoginCommand.SetPassword -> currentState.copy(password = inputMsg.value)
            is LoginCommand.SetEmailErrorEnabled -> currentState.copy(
                emailEmptyError = inputMsg.enabled && inputMsg.error is EmailError.EmptyEmailError,
                emailMalformedError = inputMsg.enabled && inputMsg.error is EmailError.MalformedEmailError,
                loginError = false
            )
            is LoginCommand.SetPasswordErrorEnabled -> currentState.copy(
                passwordEmptyError = inputMsg.enabled,
                loginError = false
            )
            is LoginCommand.SetShowLoginError -> currentState.copy(
                loading = false,
                loginError = true
            )
            is LoginCommand.SetLoginSuccess -> currentState.copy(
                loading = false,
                loginSuccess = true,
                userName = inputMsg.userName
            )
            is LoginCommand.SetShowRegister -> currentState.copy(
                showRegister = true,
                loyalty = inputMsg.loyalty
            )
        }
    }
}
