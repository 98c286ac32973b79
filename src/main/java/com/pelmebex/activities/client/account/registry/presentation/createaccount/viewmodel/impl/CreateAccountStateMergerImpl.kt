/*
 * Computes the next create-account screen state from the current state, which the async state
 * machine's context supplies, and the incoming command. Field attributes turn the uninitialised
 * state into an empty form. Validation errors produce a filled form. Loading switches between the
 * filled form and processing, and the privacy policy command moves to its error state. A command
 * that does not fit the current state is logged as an illegal transition, and the current state is
 * returned unchanged.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl

import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountCommand
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountLogicalState
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject
import timber.log.Timber

class CreateAccountStateMergerImpl @Inject constructor() : AsyncStateMerger<CreateAccountCommand, CreateAccountLogicalState> {

    override val initialState: CreateAccountLogicalState = CreateAccountLogicalState.NotInitState

    override suspend fun generateNextState(
        asContext: StateMachineContext<CreateAccountLogicalState>,
        inputMsg: CreateAccountCommand
    ): CreateAccountLogicalState {
        // Starting from the current state means any rejected command falls through to the return
        // with the state left as it was.
        var newState = asContext.getCurrentState()
        when (inputMsg) {
            is CreateAccountCommand.SetFieldsAttributes -> {
                // Attributes are accepted only once, while still uninitialised; a second
                // SetFieldsAttributes is logged and ignored, so attributes cannot be replaced
                // later.
                if (newState is CreateAccountLogicalState.NotInitState) {
                    newState = inputMsg.let {
                        CreateAccountLogicalState.EmptyFormState(
                            emailAttributes = it.emailAttributes,
                            passwordAttributes = it.passwordAttributes,
                            mobileAttributes = it.mobileAttributes,
                            birthdayAttributes = it.birthdayAttributes,
                            newsletterSubscriptionAttributes = it.newsletterSubscriptionAttributes,
                            mobilePrefix = it.mobilePrefix,
                            newsletterSubscription = it.newsletterSubscription
                        )
                    }
                } else logIllegalTransitionState(newState, inputMsg)
            }
            is CreateAccountCommand.SetValidationErrors -> {
                // Accepted from every initialised state, including processing and the privacy
                // error state; the new FillFormState holds only the four error messages, so
                // attributes from EmptyFormState are not carried over.
                if (newState == CreateAccountLogicalState.NotInitState) {
                    logIllegalTransitionState(newState, inputMsg)
                } else {
                    newState = inputMsg.let {
                        CreateAccountLogicalState.FillFormState(
                            emailErrorMessage = it.emailErrorMessage,
                            passwordErrorMessage = it.passwordErrorMessage,
                            mobileErrorMessage = it.mobileErrorMessage,
                            birthdayErrorMessage = it.birthdayErrorMessage
                        )
                    }
                }
            }
            is CreateAccountCommand.SetLoading -> {
                with(inputMsg) {
                    if (loading) {
                        // Loading can start only from a filled form; for example, SetLoading(true)
                        // while in EmptyFormState is logged and leaves the state unchanged.
                        if (newState is CreateAccountLogicalState.FillFormState)
                            newState = CreateAccountLogicalState.ProcessFormState
                        else logIllegalTransitionState(newState, inputMsg)
                    } else {
                        if (newState is CreateAccountLogicalState.ProcessFormState)
                            // Built with default arguments, so error messages shown before loading
                            // are not restored when loading ends.
                            newState = CreateAccountLogicalState.FillFormState()
                        else logIllegalTransitionState(newState, inputMsg)
                    }
                }
            }
            CreateAccountCommand.ShowPrivacyPolicyDialog -> {
                // Only a repeated request while already in the error state is rejected; from any
                // other state, including NotInitState, the error state is entered.
                if (newState == CreateAccountLogicalState.ShowPrivacyPolicyErrorState)
                    logIllegalTransitionState(newState, inputMsg)
                else newState = CreateAccountLogicalState.ShowPrivacyPolicyErrorState
            }
        }
        return newState
    }

    private fun logIllegalTransitionState(
        currentSate: CreateAccountLogicalState,
        command: CreateAccountCommand
    ) {
        // Only logs and does not throw, so the caller still receives the unchanged state.
        Timber.e("Illegal transition. Current state: $currentSate. Command: $command)")
    }
}
