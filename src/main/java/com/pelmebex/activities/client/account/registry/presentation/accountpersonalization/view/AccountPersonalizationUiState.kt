/*
 * Maps the form's field states and its loaded config into the screen's UiState.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.date.DateFieldState
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState

/**
 * A null config means it has not loaded yet, so every field state is ignored and Loading is
 * returned. Otherwise the postal code's enabled and alphanumeric flags go into a PostalCodeConfig
 * beside the full config.
 */
internal fun calculate(
    nameFieldState: VerifiableFieldState,
    postalCodeFieldState: VerifiableFieldState,
    processState: PersonalizationProcessState,
    personalization: PersonalizeAccountFormConfig?,
    birthdayFieldState: DateFieldState,
): UiState = when (personalization) {
    null -> UiState.Loading
    else -> UiState.Content(
        nameFieldState = nameFieldState,
        postalCodeFieldState = postalCodeFieldState,
        postalCodeConfig = PostalCodeConfig(
            enabled = personalization.postalCodeField.enabled,
            alphanumeric = personalization.postalCodeField.alphanumeric,
        ),
        birthdateFieldState = birthdayFieldState,
        formConfig = personalization,
        processState = processState,
    )
}
