/*
 * Screen state for the account personalization form: Loading until the form is ready, then Content
 * with the name, postal code and birthdate field states, their configs, and a process state.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

sealed class UiState {
    data object Loading : UiState()

    data class Content(
        val nameFieldState: VerifiableFieldState,
        val postalCodeFieldState: VerifiableFieldState,
        val postalCodeConfig: PostalCodeConfig,
        val birthdateFieldState: DateFieldState,
        val formConfig: PersonalizeAccountFormConfig,
        val processState: PersonalizationProcessState = PersonalizationProcessState.Idle,
    ) : UiState()
}
