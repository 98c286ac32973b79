/*
 * Shows the edit-email form and connects it to EditEmailViewModel. EditEmailRoute collects the
 * model's state and, for ContentState, passes three pieces into EditEmailScreen: the email field,
 * the verification password field and the account-modification state. EditEmailScreen fills a
 * PersonalDataScaffold with two explanatory texts, the email field and the password field. The
 * scaffold's edit button and the keyboard Done action both run one callback, which hides the
 * keyboard and calls updateEmail. A full-screen loader covers the screen while the state is
 * Loading.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.email

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.pelmebex.ui.foundation.input.text.EmailTextField
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
fun EditEmailRoute(
    onBackPressed: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    model: EditEmailViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // A delegated property cannot be smart-cast, so the value is copied to a local before the
    // ContentState check.
    val s = state
    if (s is UiState.ContentState) {
        val newEmail = s.emailFieldState
        val verificationPassword = s.passwordFieldState
        val modifyAccountState = s.modifyAccountState

        EditEmailScreen(
            emailField = newEmail,
            state = modifyAccountState,
            verificationPassFieldState = verificationPassword,
            onEditButtonClick = remember(keyboardController, model) {
                {
                    // The controller may be null, so hiding is skipped then. Either way,
                    // updateEmail runs after the keyboard hide is requested.
                    keyboardController?.hide()
                    model.updateEmail()
                }
            },
            privacyPolicyClick = openPrivacyPolicy,
            termsAndConditionsClick = openTermsAndCondicionts,
            onBackClick = onBackPressed
        )
    }

    // The loader is always composed but only visible for Loading. For a ContentState it stays
    // hidden beneath the form, and delayMillis = 0 makes it appear without waiting.
    FullScreenAnimatedLoader(visible = state is UiState.Loading, delayMillis = 0L)
}

@Composable
fun EditEmailScreen(
    emailField: VerifiableFieldState,
    state: ModifyAccountState,
    verificationPassFieldState: VerifiableFieldState,
    onEditButtonClick: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onBackClick: () -> Unit
) {
    PersonalDataScaffold(
        state = state,
        topBarTitle = stringResource(R.string.myAccount_myDetails_editEmail_title),
        isAddingData = false,
        testTag = "email",
        onPrivacyPolicyClick = privacyPolicyClick,
        onTermsAndConditionsClick = termsAndConditionsClick,
        onBackClick = onBackClick,
        onEditButtonClick = onEditButtonClick,
    ) {
        val verificationPassErrorState = verificationPassFieldState.collectErrorAsState().value
        // Picks the password error text from the field's error state. ServerError maps to the
        // current-password message, and any other state, including no error, maps to the general
        // format message. The message is resolved on every recomposition either way.
        val password: Int = when(verificationPassErrorState) {
            ErrorState.ServerError -> R.string.form_current_password_format_errormessage
            else -> R.string.form_password_format_errormessage
        }
        Text(
            text = stringResource(R.string.myAccount_myDetails_editEmail_text),
            modifier =  Modifier.padding(bottom = 16.dp)
        )
        EmailTextField(
            state = emailField,
            imeAction = ImeAction.Next,
            inputTransformation = emailField.maxLength?.let { InputTransformation.maxLength(it) },
            modifier = Modifier
                .testTag("personalData:email:textField")
                .padding(bottom = 24.dp)
        )

        Text(
            text =stringResource(R.string.myAccount_myDetails_writePassword_text),
            modifier =  Modifier.padding(bottom = 16.dp)
        )
        PasswordTextField(
            label = stringResource(R.string.form_password_label_text),
            error = stringResource(password),
            state = verificationPassFieldState,
            modifier = Modifier
                .testTag("personalData:currentPassword:textField")
                .padding(bottom = 24.dp),
            autofillTypes = listOf(AutofillType.Password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActionHandler = remember(onEditButtonClick) { KeyboardActionHandler { onEditButtonClick() } },
        )

    }
}
