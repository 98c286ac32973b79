/*
 * Builds the password step of the account-creation landing form: a password field, a
 * create-account button and legal text, all driven by a LandingRegistryUiState.Form. The public
 * InputFields watches the password text to clear its error, then picks one of two private layouts
 * from the current country setting. Both layouts submit the same way from the keyboard's Done
 * action and from the button: clear focus, call hideKeyboard, then onRegisterClick. Expanding the
 * short privacy text hides the soft keyboard before forwarding the click.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.settings.domain.Iso
import com.pelmebex.settings.domain.matches
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun InputFields(
    state: LandingRegistryUiState.Form,
    onRegisterClick: () -> Unit,
    clearPassError: () -> Unit,
    hideKeyboard: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onPrivacyPolicyExpandClick: () -> Unit,
    termsAndConditionsClick: () -> Unit
) {
    // Starts as null until the flow emits, so the effect below runs on first composition and again
    // on the first emitted text, not only on later edits.
    val password by state.passwordState.textAsFlow().collectAsStateWithLifecycle(null)
    // Clears the password error whenever the entered text changes.
    LaunchedEffect(password) {
        clearPassError()
    }

    // One 16dp padding is built here and handed to whichever layout is chosen, where it pads the
    // whole column.
    val modifier = Modifier.padding(16.dp)
    val countrySettings = LocalCountrySettings.current.id
    // Only an id matching Iso.USA gets the USA layout; every other country id falls through to the
    // default layout.
    if (countrySettings.matches(Iso.USA)) {
        USAInputFields(
            form = state,
            onRegisterClick = onRegisterClick,
            hideKeyboard = hideKeyboard,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onPrivacyPolicyExpandClick = onPrivacyPolicyExpandClick,
            onTermsAndConditionsClick = termsAndConditionsClick,
            modifier = modifier
        )
    } else {
        // The named argument form (not state) selects the private overload below, so this call
        // does not recurse into the public function.
        InputFields(
            form = state,
            onRegisterClick = onRegisterClick,
            hideKeyboard = hideKeyboard,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onPrivacyPolicyExpandClick = onPrivacyPolicyExpandClick,
            onTermsAndConditionsClick = termsAndConditionsClick,
            modifier = modifier
        )
    }
}

@Composable
private fun InputFields(
    form: LandingRegistryUiState.Form,
    onRegisterClick: () -> Unit,
    hideKeyboard: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onPrivacyPolicyExpandClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared by the keyboard Done action and the button so both paths run the same steps, with
    // focus cleared and the keyboard hidden before registration starts.
    val onSubmit = {
        focusManager.clearFocus()
        hideKeyboard()
        onRegisterClick()
    }
    // The keyboard controller can be null; the safe call then skips hiding and still forwards the
    // expand click.
    val onExpandClick = {
        keyboardController?.hide()
        onPrivacyPolicyExpandClick()
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The test tag matches the USA layout, so tests find the field whichever country is
        // active; the NewPassword autofill type marks this as a password being created.
        PasswordTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("createAccount:password:textField"),
            state = form.passwordState,
            label = stringResource(R.string.form_password_label_lowercase),
            error = stringResource(R.string.form_password_format_errormessage),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password, imeAction = ImeAction.Done
            ),
            autofillTypes = listOf(AutofillType.NewPassword),
            keyboardActionHandler = KeyboardActionHandler { onSubmit() }
        )

        // The button shows the loading state while form.loading is true and the enabled state
        // otherwise.
        PrimaryButton(
            text = stringResource(R.string.landing_createAccount_button),
            modifier = Modifier.fillMaxWidth(),
            state = if (form.loading) ButtonState.Loading else ButtonState.Enabled,
            onClick = onSubmit
        )

        // The extra 16dp horizontal padding here adds to the column's own padding, indenting the
        // legal text further than the field and button.
        LegalText(
            false,
            modifier = Modifier.padding(horizontal = 16.dp),
            rgpdType = RgpdType.CreateAccount(form.whatsappEnabled),
            onTermsAndConditionsClick = onTermsAndConditionsClick,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onPrivacyPolicyShortClick = onExpandClick
        )
    }
}

/**
 * Same field, submit and expand handling as the default layout, but the legal text sits above the
 * button, uses the Body.M text spec and has no extra horizontal padding.
 */
@Composable
private fun USAInputFields(
    form: LandingRegistryUiState.Form,
    onRegisterClick: () -> Unit,
    hideKeyboard: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onPrivacyPolicyExpandClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val onSubmit = {
        focusManager.clearFocus()
        hideKeyboard()
        onRegisterClick()
    }
    val onExpandClick = {
        keyboardController?.hide()
        onPrivacyPolicyExpandClick()
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PasswordTextField(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("createAccount:password:textField"),
            state = form.passwordState,
            label = stringResource(R.string.form_password_label_lowercase),
            error = stringResource(R.string.form_password_format_errormessage),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password, imeAction = ImeAction.Done
            ),
            autofillTypes = listOf(AutofillType.NewPassword),
            keyboardActionHandler = KeyboardActionHandler { onSubmit() }
        )
        // Placed before the button, so the terms are shown before the user reaches the
        // create-account action.
        LegalText(
            false,
            rgpdType = RgpdType.CreateAccount(form.whatsappEnabled),
            onTermsAndConditionsClick = onTermsAndConditionsClick,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onPrivacyPolicyShortClick = onExpandClick,
            spec = TextSpec.Body.M
        )
        // Same loading-driven state and submit handler as the default layout.
        PrimaryButton(
            text = stringResource(R.string.landing_createAccount_button),
            modifier = Modifier.fillMaxWidth(),
            state = if (form.loading) ButtonState.Loading else ButtonState.Enabled,
            onClick = onSubmit
        )
    }
}
