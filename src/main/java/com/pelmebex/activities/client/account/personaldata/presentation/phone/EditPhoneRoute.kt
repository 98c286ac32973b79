/*
 * Shows the edit-phone form and connects it to EditPhoneViewModel. EditPhoneRoute collects the
 * view model's state and, only while it is UiState.ContentState, hands its field states, account
 * state and prefix selector to the stateless EditPhoneScreen. User actions go back up as
 * callbacks. Prefix picks go to onPhonePrefixChange. The edit button and the password keyboard's
 * Done action both hide the keyboard and then call updatePhone.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone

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
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.presentation.PhoneInputField
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.foundation.input.text.SupportingMessage
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader

@Composable
internal fun EditPhoneRoute(
    onBackPressed: () -> Unit,
    openTermsAndCondicionts: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    model: EditPhoneViewModel = hiltViewModel(),
) {
    // This can be null when no software keyboard controller is available, which is why the edit
    // callback uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collection pauses while the lifecycle is below STARTED, so a value emitted in the background
    // is seen only once the screen is visible again.
    val uiStateFlow by model.state.collectAsStateWithLifecycle()

    // Binding to a local val lets the smart cast to ContentState work on the delegated property.
    // Every other state, Loading included, draws no form.
    when (val uiState = uiStateFlow) {
        is UiState.ContentState -> EditPhoneScreen(
            phoneFieldState = uiState.phoneFieldState,
            verificationPassFieldState = uiState.verificationPassState,
            state = uiState.modifyAccountState,
            prefixSelector = uiState.prefixSelector,
            onEditButtonClick = {
                keyboardController?.hide()
                model.updatePhone()
            },
            privacyPolicyClick = openPrivacyPolicy,
            termsAndConditionsClick = openTermsAndCondicionts,
            onPrefixChange = model::onPhonePrefixChange,
            onBackClick = onBackPressed
        )

        else -> Unit
    }

    // This is composed outside the when, so it exists in every state and only its visibility
    // changes. It shows only for Loading, when no form is drawn.
    FullScreenAnimatedLoader(
        visible = uiStateFlow is UiState.Loading
    )
}

@Composable
fun EditPhoneScreen(
    phoneFieldState: VerifiableFieldState,
    verificationPassFieldState: VerifiableFieldState,
    state: ModifyAccountState,
    prefixSelector: PrefixSelector,
    onEditButtonClick: () -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onPrefixChange: (PhonePrefixModel) -> Unit,
    onBackClick: () -> Unit,
) {
    // The scaffold gets the shared account state and the edit, back and legal-link callbacks. The
    // content lambda supplies only the texts and fields.
    PersonalDataScaffold(
        state = state,
        topBarTitle = stringResource(R.string.myAccount_myDetails_editPhone_title),
        isAddingData = false,
        testTag = "phone",
        onTermsAndConditionsClick = termsAndConditionsClick,
        onPrivacyPolicyClick = privacyPolicyClick,
        onEditButtonClick = onEditButtonClick,
        onBackClick = onBackClick,
    ) {
        Text(
            text = stringResource(R.string.myAccount_myDetails_editPhone_text),
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // The prefix list and the current choice both come from PrefixSelector. A new pick is
        // reported through onPrefixChange rather than stored here. ImeAction.Next leaves
        // submitting to the password field.
        PhoneInputField(
            state = phoneFieldState,
            help = SupportingMessage.Help(
                stringResource(R.string.form_mobile_helpmessage)
            ),
            selectedPrefix = prefixSelector.selectedPhonePrefix,
            onPrefixChange = onPrefixChange,
            prefixList = prefixSelector.phonePrefixes,
            modifier = Modifier.padding(bottom = 24.dp),
            enabled = true,
            testTag = "personalData:phone:textField",
            imeAction = ImeAction.Next,
        )

        Text(
            text = stringResource(R.string.myAccount_myDetails_writePassword_text),
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // Done calls the same onEditButtonClick as the button, so submitting from the keyboard
        // also hides it and calls updatePhone.
        PasswordTextField(
            label = stringResource(R.string.form_password_label_text),
            error = stringResource(
                when (verificationPassFieldState.collectErrorAsState().value) {
                    // Only a ServerError selects the current-password message. Any other error
                    // value, including none, maps to the format message.
                    ErrorState.ServerError -> R.string.form_current_password_format_errormessage
                    else -> R.string.form_password_format_errormessage
                }
            ),
            state = verificationPassFieldState,
            modifier = Modifier
                .testTag("personalData:currentPassword:textField")
                .padding(bottom = 24.dp),
            autofillTypes = listOf(AutofillType.Password),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActionHandler = KeyboardActionHandler { onEditButtonClick() }
        )
    }
}
