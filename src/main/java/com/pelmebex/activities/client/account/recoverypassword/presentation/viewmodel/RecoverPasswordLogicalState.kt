/*
 * Holds the recovery screen's logical state as three flags. The initial state has all three false.
 * applyTo copies the flags into the view state.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import com.pelmebex.core.presenters.ViewState

data class RecoverPasswordLogicalState(
    val loading: Boolean = false,
    val emailError: Boolean = false,
    val finish: Boolean = false
) : ViewState<RecoverPasswordViewState> {
    /**
     * Inside with(viewModel), the bare names refer to the view state's fields, so this@ qualifiers
     * are needed to read this state's own values.
     */
    override fun applyTo(viewModel: RecoverPasswordViewState) = with(viewModel) {
        emailError.set(this@RecoverPasswordLogicalState.emailError)
        loading.set(this@RecoverPasswordLogicalState.loading)
        finish.set(this@RecoverPasswordLogicalState.finish)
    }

    companion object {
        fun createInitialState() =
            RecoverPasswordLogicalState()
    }
}
