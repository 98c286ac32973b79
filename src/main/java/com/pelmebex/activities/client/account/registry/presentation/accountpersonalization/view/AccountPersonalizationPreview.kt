/*
 * Renders a design-time preview of the personalization screen's content with default field states,
 * a postal code config that is both enabled and alphanumeric, and the Success process state, so
 * the layout can be viewed without a running screen.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelmebex.activities.client.date.defaultDateFieldState
import com.pelmebex.core.presentation.defaultEmailFieldState

@Preview
@Composable
private fun AccountPersonalizationPreview() {
    val postalCodeConfig = PostalCodeConfig(
        enabled = true,
        alphanumeric = true
    )
    // All three callbacks are empty lambdas, so taps in the preview do nothing.
    Content(
        nameFieldState = defaultEmailFieldState(),
        postalCodeFieldState = defaultEmailFieldState(),
        postalCodeConfig = postalCodeConfig,
        processState = PersonalizationProcessState.Success,
        birthdateFieldState = defaultDateFieldState(),
        onBack = { },
        onResetProcessState = { },
        onSubmit = { }
    )
}
