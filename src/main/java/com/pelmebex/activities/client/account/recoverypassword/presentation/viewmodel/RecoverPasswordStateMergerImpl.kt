/*
 * Folds each RecoverPasswordCommand into a new RecoverPasswordLogicalState for the async state
 * machine, starting from the state's factory value. No command looks at earlier flags, so the last
 * command alone decides the result.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject

class RecoverPasswordStateMergerImpl @Inject constructor(
) : AsyncStateMerger<RecoverPasswordCommand, RecoverPasswordLogicalState> {

    override val initialState = RecoverPasswordLogicalState.createInitialState()

    override suspend fun generateNextState(
        asContext: StateMachineContext<RecoverPasswordLogicalState>,
        inputMsg: RecoverPasswordCommand
    ): RecoverPasswordLogicalState {
        val state = asContext.getCurrentState()
        // Each command builds the whole state anew: loading, email error, finish
        return when (inputMsg) {
            is RecoverPasswordCommand.SetLoadingEnabled -> {
                // The copy arguments are positional. Reordering the state's constructor would
                // silently swap flags. For example, SetLoadingEnabled(true) on a state showing an
                // email error yields (true, false, false), which clears the error.
                state.copy(inputMsg.enabled, false, false)
            }
            is RecoverPasswordCommand.SetEmailErrorEnabled -> state.copy(false, inputMsg.enabled, false)
            is RecoverPasswordCommand.SetFinish -> state.copy(false, false, true)
        }
    }
}
