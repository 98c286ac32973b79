/*
 * Defines the logical states of the account personalization form. Each state implements
 * onEnterState and onExitState, and both receive the shared AccountPersonalizationViewState they
 * write into. EmptyFormState configures the three fields, ProcessFormState toggles the progress
 * indicator, and FillFormState pushes per-field error messages. NotInitState changes nothing.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.viewmodel

import android.view.View
import com.pelmebex.activities.client.account.registry.presentation.DateFieldAttributes
import com.pelmebex.activities.client.account.registry.presentation.TextFieldAttributes
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presenters.TransitionableState

/**
 * Sealed, so every state is one of the four declared here, and a `when` over them can be
 * exhaustive.
 */
sealed class AccountPersonalizationLogicalState : TransitionableState<AccountPersonalizationViewState, AccountPersonalizationLogicalState>{

    /**
     * Both hooks are empty, so entering or leaving this state leaves the view state as it was.
     */
    object NotInitState : AccountPersonalizationLogicalState(){
        override fun onEnterState(
            prevState: AccountPersonalizationLogicalState?,
            targetViewModel: AccountPersonalizationViewState
        ) {

        }

        override fun onExitState(
            nextState: AccountPersonalizationLogicalState,
            targetViewModel: AccountPersonalizationViewState
        ) {

        }

    }

    /**
     * Carries the field configuration as data, so two instances with equal attributes compare
     * equal.
     */
    data class EmptyFormState(val nameAttributes: TextFieldAttributes,
                              val postalCodeAttributes: TextFieldAttributes,
                              val birthdayAttributes: DateFieldAttributes,
                              val showBirthdayField: Boolean
    ) : AccountPersonalizationLogicalState(){

        override fun onEnterState(
            prevState: AccountPersonalizationLogicalState?,
            targetViewModel: AccountPersonalizationViewState
        ) {

            // Applies all three fields' attributes plus the birthday visibility flag on entry, and
            // undoes none of them on exit.
            targetViewModel.setTextFieldAttributes(targetViewModel.nameField, nameAttributes)
            targetViewModel.setTextFieldAttributes(targetViewModel.postalCodeField, postalCodeAttributes)
            targetViewModel.setDateFieldAttributes(targetViewModel.birthdayField, birthdayAttributes)
            targetViewModel.showBirthdayField.set(showBirthdayField)
        }

        override fun onExitState(
            nextState: AccountPersonalizationLogicalState,
            targetViewModel: AccountPersonalizationViewState
        ) {

        }
    }

    object ProcessFormState : AccountPersonalizationLogicalState(){
        override fun onEnterState(
            prevState: AccountPersonalizationLogicalState?,
            targetViewModel: AccountPersonalizationViewState
        ) {
            // The indicator is shown only on entry and hidden in onExitState, so it stays visible
            // exactly while this state is current.
            targetViewModel.progressVisibility.set(View.VISIBLE)
        }

        override fun onExitState(
            nextState: AccountPersonalizationLogicalState,
            targetViewModel: AccountPersonalizationViewState
        ) {
            // GONE also removes the indicator from layout, not just from sight.
            targetViewModel.progressVisibility.set(View.GONE)
        }
    }

    /**
     * Each error defaults to null, so FillFormState() with no arguments passes null for all three
     * fields.
     */
    data class FillFormState(val nameErrorMessage: TextDefinition? = null,
                             val postalCodeErrorMessage: TextDefinition? = null,
                             val birthdayErrorMessage: TextDefinition? = null) :
        AccountPersonalizationLogicalState(){
        override fun onEnterState(
            prevState: AccountPersonalizationLogicalState?,
            targetViewModel: AccountPersonalizationViewState
        ) {
            // All three setters run every time. FillFormState(nameErrorMessage = x) still hands
            // null to the postal code and birthday fields.
            targetViewModel.setTextFieldErrorMessage(targetViewModel.nameField, nameErrorMessage)
            targetViewModel.setTextFieldErrorMessage(targetViewModel.postalCodeField, postalCodeErrorMessage)
            targetViewModel.setDateFieldErrorMessage(targetViewModel.birthdayField, birthdayErrorMessage)
        }

        /**
         * Nothing is reset here, so the error messages set on entry remain on the view state after
         * leaving.
         */
        override fun onExitState(
            nextState: AccountPersonalizationLogicalState,
            targetViewModel: AccountPersonalizationViewState
        ) {

        }

    }

}
