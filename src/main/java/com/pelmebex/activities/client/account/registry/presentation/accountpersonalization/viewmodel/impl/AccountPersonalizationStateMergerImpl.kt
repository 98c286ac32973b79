/*
 * Drives the account personalization screen's logical state as a small state machine: each
 * incoming command is applied to the current state from the StateMachineContext to produce the
 * next one. The expected order starts at NotInitState, then SetFieldsAttributes leads to
 * EmptyFormState, then SetValidationErrors leads to FillFormState. After that, SetProcessing
 * toggles between FillFormState and ProcessFormState. Any command that does not fit the current
 * state is logged as an error and the current state is returned unchanged, so a stray command does
 * not throw.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.impl

import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationCommand
import com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel.AccountPersonalizationLogicalState
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import timber.log.Timber

class AccountPersonalizationStateMergerImpl @Inject constructor() :
    AsyncStateMerger<AccountPersonalizationCommand, AccountPersonalizationLogicalState> {

    override val initialState: AccountPersonalizationLogicalState = AccountPersonalizationLogicalState.NotInitState

    /**
     * The when over inputMsg is the expression's result and has no else, so the compiler requires
     * a branch for every command type. Adding a command means adding its transitions here.
     */
    override suspend fun generateNextState(
        asContext: StateMachineContext<out AccountPersonalizationLogicalState>,
        inputMsg: AccountPersonalizationCommand
    ): AccountPersonalizationLogicalState = with(asContext) {
        getCurrentState().let { state ->
            when (inputMsg) {
                is AccountPersonalizationCommand.SetFieldsAttributes -> {
                    // Attributes can be set only once, from NotInitState; sending the command
                    // again later changes nothing apart from the log entry.
                    when (state) {
                        is AccountPersonalizationLogicalState.NotInitState ->
                            AccountPersonalizationLogicalState.EmptyFormState(
                                nameAttributes = inputMsg.nameAttributes,
                                postalCodeAttributes = inputMsg.postalCodeAttributes,
                                birthdayAttributes = inputMsg.birthdayAttributes,
                                showBirthdayField = inputMsg.showBirthdayField
                            )
                        else ->  {
                            logIllegalTransitionState(state, inputMsg)
                            state
                        }
                    }
                }
                is AccountPersonalizationCommand.SetValidationErrors -> {
                    // Any initialized state, including ProcessFormState, is replaced by a
                    // FillFormState carrying the new error messages.
                    when (state) {
                        is AccountPersonalizationLogicalState.NotInitState -> {
                            logIllegalTransitionState(state, inputMsg)
                            state
                        }
                        else ->
                            AccountPersonalizationLogicalState.FillFormState(
                                nameErrorMessage = inputMsg.nameErrorMessage,
                                postalCodeErrorMessage = inputMsg.postalCodeErrorMessage,
                                birthdayErrorMessage = inputMsg.birthdayErrorMessage
                            )
                    }
                }
                is AccountPersonalizationCommand.SetProcessing -> {
                    // Processing can start only from FillFormState. For example, EmptyFormState
                    // plus SetProcessing(true) is logged and stays EmptyFormState, so a
                    // SetValidationErrors must come first.
                    if (inputMsg.processing) {
                        when (state) {
                            is AccountPersonalizationLogicalState.FillFormState ->
                                AccountPersonalizationLogicalState.ProcessFormState
                            else ->  {
                                logIllegalTransitionState(state, inputMsg)
                                state
                            }
                        }
                    } else {
                        // Ending processing returns a FillFormState built with its default
                        // arguments, so the earlier error messages are not carried over.
                        when (state) {
                            is AccountPersonalizationLogicalState.ProcessFormState ->
                                AccountPersonalizationLogicalState.FillFormState()
                            else ->  {
                                logIllegalTransitionState(state, inputMsg)
                                state
                            }
                        }
                    }
                }
            }
        }
    }

    private fun logIllegalTransitionState(
        currentSate: AccountPersonalizationLogicalState,
        command: AccountPersonalizationCommand
    ) {
        Timber.e("Illegal transition. Current state: $currentSate. Command: $command)")
    }
}
