/*
 * Connects the password-editing view model to the UI. The route collects the model's state and
 * draws the edit screen only in the content state, and it shows a full-screen loader while the
 * state is Loading. The screen passes the account-modification state and the callbacks to the
 * shared personal-data scaffold. Inside it, the new-password field comes first and the
 * current-password field second. Submitting through the edit button or the Done key hides the soft
 * keyboard and calls updatePassword on the model.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.password

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.components.PersonalDataScaffold
import com.pelmebex.activities.client.account.personaldata.presentation.overview.ModifyAccountState
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
fun EditPasswordRoute(
    onBackPressed: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    model: EditPasswordViewModel = hiltViewModel()
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // Collection follows the lifecycle. Each new state the model emits recomposes this route.
    val uiModelState by model.state.collectAsStateWithLifecycle()

    // Copying the delegated value into a local val lets the `is` branches smart-cast it, which the
    // delegated property itself can't be.
    when (val state = uiModelState) {
        is UiState.ContentState -> {
            EditPasswordScreen(
                verificationPassFieldState = state.verificationPassState,
                passFieldState = state.newPassState,
                state = state.modifyAccountState,
                onEditButtonClick = {
                    softwareKeyboardController?.hide()
                    model.updatePassword()
                },
                termsAndConditionsClick = openTermsAndCondicionts,
                privacyPolicyClick = openPrivacyPolicy,
                onBackClick = onBackPressed
            )
        }

        is UiState.Loading -> Unit
    }
    // The loader sits outside the `when`, so it is emitted in both states and only its visibility
    // changes. A zero delay shows it as soon as Loading arrives.
    FullScreenAnimatedLoader(visible = uiModelState is UiState.Loading, delayMillis = 0L)
}

/**
 * Stateless screen. It only reads the field states it is given and forwards user actions through
 * the callbacks.
 */
@Composable
fun EditPasswordScreen(
    verificationPassFieldState: VerifiableFieldState,
    passFieldState: VerifiableFieldState,
    state: ModifyAccountState,
    onEditButtonClick: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onBackClick: () -> Unit
) {
    PersonalDataScaffold(
        state = state,
        topBarTitle = stringResource(R.string.myAccount_myDetails_editPassword_title),
        isAddingData = false,
        testTag = "password",
        onPrivacyPolicyClick = privacyPolicyClick,
        onTermsAndConditionsClick = termsAndConditionsClick,
        onBackClick = onBackClick,
        onEditButtonClick = onEditButtonClick
    ) {

        // A server-side rejection means the current password was wrong
        val currentPasswordInputErrorMessage = when (verificationPassFieldState.collectErrorAsState().value) {
            // The resource id is chosen again on every recomposition from the field's current
            // error state. Any other state, including no error, falls back to the generic
            // password-format message.
            ErrorState.ServerError -> R.string.form_current_password_format_errormessage
            else -> R.string.form_password_format_errormessage
        }

        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.myAccount_myDetails_editPassword_text)
        )

        // New-password field. It uses the NewPassword autofill hint and moves focus onward with
        // the Next action. Its error text is always the generic format message.
        PasswordTextField(
            modifier = Modifier
                .testTag("personalData:newPassword:textField")
                .padding(bottom = 24.dp),
            label = stringResource(R.string.form_new_password_label_lowercase),
            error = stringResource(R.string.form_password_format_errormessage),
            autofillTypes = listOf(
                AutofillType.NewPassword
            ),
            state = passFieldState,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            helpMessage = stringResource(R.string.form_password_helpmessage),
        )

        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.myAccount_myDetails_writePassword_text)
        )

        // Current-password field. It is the last input, so its IME action is Done. Its error text
        // is the message chosen above.
        PasswordTextField(
            modifier = Modifier
                .testTag("personalData:currentPassword:textField")
                .padding(bottom = 24.dp),
            label = stringResource(R.string.form_password_label_text),
            error = stringResource(currentPasswordInputErrorMessage),
            autofillTypes = listOf(
                AutofillType.Password
            ),
            state = verificationPassFieldState,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActionHandler = KeyboardActionHandler {
                // Done reuses the edit-button callback. In the route, that hides the keyboard and
                // starts the update, exactly like tapping the button.
                onEditButtonClick()
            }
        )
    }
}
