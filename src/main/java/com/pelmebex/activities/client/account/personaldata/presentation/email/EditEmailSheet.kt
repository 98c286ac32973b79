/*
 * Renders the form for changing the account email, where the user has to enter their current
 * password next to the new address. Both fields keep their text and error flags in saveable local
 * state. Format errors are derived from that state but only shown once each field's
 * triggerValidator has fired. Errors coming back from ModifyAccountState take precedence over the
 * local checks. Saving sends the email and password through onEditButtonClick only when the
 * address really changed, and otherwise just dismisses; a legal notice sits below the button.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.email

import android.view.KeyEvent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.ModifyAccountState
import com.pelmebex.activities.client.account.personaldata.presentation.logPersonalDataPrivacyPolicy
import com.pelmebex.activities.client.config.domain.model.EmailField
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.utils.isValidEmail
import com.pelmebex.activities.utils.isValidLoginPass
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.textfield.AutofillTextField
import com.pelmebex.ui.foundation.textfield.PasswordTextField
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf

/**
 * The caller owns the request: it receives email and password through onEditButtonClick and
 * reports the outcome back through state, which this form only reads to show errors and the
 * loading state.
 */
@Composable
fun EditEmailSheet(
    user: LoggedUser,
    isLoyalty: Boolean,
    countryId: String,
    emailField: EmailField,
    state: ModifyAccountState,
    onEditButtonClick: (email: String, verificationPass: String) -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    dismissRequest: () -> Unit,
    helper: AnalyticsHelper = LocalMangoAnalytics.current,
) {
    // The controller may be null, hence the safe call where the keyboard is hidden; the focus
    // manager drives both the IME Next action and Tab navigation.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Content size changes, such as an error line appearing under a field, animate over 300 ms,
    // and scrolling keeps the button reachable on short screens.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
            .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing))
            // Swallows clicks while the request is in progress
            .onlyIf(state is ModifyAccountState.Loading) { captureClick() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // rememberSaveable keeps the typed password and error flags across recreation; the server
        // error is kept as a string resource id so it stays a saveable Int.
        var verificationPass by rememberSaveable { mutableStateOf("") }
        var enableErrorCurrentPass by rememberSaveable { mutableStateOf(false) }
        var serverCurrentError by rememberSaveable {
            mutableStateOf<Int?>(null)
        }
        // Reruns only when state changes. It sets the server error but never clears it; clearing
        // happens when the password text changes.
        LaunchedEffect(state) {
            if (state is ModifyAccountState.VerificationPassError) {
                serverCurrentError = R.string.form_current_password_format_errormessage
            }
        }
        // Reads saveable state, so the message recomputes whenever the password or the enable flag
        // changes, and stays null until triggerValidator has set the flag.
        val validateCurrentErrorPass by remember {
            derivedStateOf {
                if (enableErrorCurrentPass &&
                    !isValidLoginPass(verificationPass)
                ) {
                    R.string.form_current_password_format_errormessage
                } else {
                    null
                }
            }
        }
        // The email starts out lowercased, and the save check compares against the stored
        // address lowercased as well.
        var email by rememberSaveable { mutableStateOf(user.emailOrEmpty.lowercase()) }
        // Same pattern as the password: no format error is shown until the field's validator has
        // been triggered once.
        var enableErrorMail by rememberSaveable { mutableStateOf(false) }
        val validateErrorEmail by remember {
            derivedStateOf {
                if (enableErrorMail && !isValidEmail(email)) {
                    R.string.form_email_format_errormessage
                } else {
                    null
                }
            }
        }

        PasswordTextField(
            topLabel = stringResource(R.string.form_current_password_label_uppercase),
            label = stringResource(R.string.form_current_password_label_lowercase),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            text = verificationPass,
            onValueChange = remember(verificationPass, serverCurrentError) {
                { newValue: String ->
                    verificationPass = newValue
                    // Editing the password drops the server message so the local format check, if
                    // enabled, becomes visible again.
                    serverCurrentError = null
                }
            },
            triggerValidator = remember(enableErrorCurrentPass) {
                { enableErrorCurrentPass = true }
            },
            error = serverCurrentError?.let { stringResource(it) } ?: validateCurrentErrorPass?.let {
                stringResource(
                    it,
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent {
                    // Only the key-down half of Tab moves focus and is consumed; the key-up and
                    // all other keys return false and reach the field as usual.
                    if (it.key == Key.Tab && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                        focusManager.moveFocus(FocusDirection.Down)
                        true
                    } else {
                        false
                    }
                },
            testTag = "personalData:currentPassword",
        )
        AutofillTextField(
            topLabel = stringResource(R.string.form_email_label_uppercase),
            label = stringResource(R.string.form_email_label_lowercase),
            autofillTypes = listOf(AutofillType.EmailAddress),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            text = email,
            onValueChange = remember(emailField, email) {
                {
                    // Input over the limit is rejected whole, not truncated. With maxLength 50, a
                    // paste that would make the text 51 characters leaves email unchanged.
                    if (it.length <= emailField.maxLength) {
                        email = it
                    }
                }
            },
            triggerValidator = remember(enableErrorMail) { { enableErrorMail = true } },
            error = if (state is ModifyAccountState.FormError) {
                stringResource(
                    R.string.form_email_format_errormessage,
                )
            } else {
                validateErrorEmail?.let { stringResource(it) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent {
                    if (it.key == Key.Tab && it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) {
                        focusManager.moveFocus(FocusDirection.Down)
                        true
                    } else {
                        false
                    }
                },
            testTag = "personalData:email",
        )
        // While loading, the button shows its loading state, and the column's captureClick
        // swallows taps on the rest of the form.
        PrimaryButton(
            text = stringResource(R.string.myAccount_myDetails_modal_save_button),
            onClick = {
                if (email != user.emailOrEmpty.lowercase()) {
                    onEditButtonClick(email, verificationPass)
                } else {
                    dismissRequest()
                }
            },
            state = if (state is ModifyAccountState.Loading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled,
            modifier = Modifier.fillMaxWidth(),
        )
        // The full terms and privacy links are delegated to the caller, while the short privacy
        // link hides the keyboard and logs an analytics event itself.
        LegalText(
            legacy = false,
            rgpdType = if (user.mail.isNullOrEmpty()) {
                RgpdType.MyAccountAddData
            } else {
                RgpdType.MyAccountEditData
            },
            onTermsAndConditionsClick = termsAndConditionsClick,
            onPrivacyPolicyClick = privacyPolicyClick,
            onPrivacyPolicyShortClick = {
                keyboardController?.hide()
                helper.logPersonalDataPrivacyPolicy()
            },
        )
    }
}
