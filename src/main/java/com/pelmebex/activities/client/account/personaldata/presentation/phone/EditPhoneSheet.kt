/*
 * Shows a scrollable form for changing the user's phone number, which also asks for the current
 * password. Saveable local state holds the password text, the phone text and flags that turn on
 * client-side validation. Derived states turn these into error messages. The incoming
 * ModifyAccountState supplies server errors and the loading state, and in each field a server
 * error wins over a local one. The save button either dismisses when nothing changed or passes
 * prefix, phone and password to onEditButtonClick, leaving the update itself to the caller.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.phone

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.pelmebex.activities.client.config.domain.model.MobileField
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.utils.isValidLoginPass
import com.pelmebex.activities.utils.isValidPhone
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.textfield.PasswordTextField
import com.pelmebex.ui.foundation.textfield.PhoneTextField
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf

/**
 * A null model means no prefix is chosen: prefix, flag and country id then fall back to empty
 * strings. mobileField.maxLength caps what the phone field accepts.
 */
@Composable
fun EditPhoneSheet(
    user: LoggedUser,
    isLoyalty: Boolean,
    countryId: String,
    mobileField: MobileField,
    state: ModifyAccountState,
    model: PhonePrefixModel?,
    onEditButtonClick: (prefix: String?, phone: String, verificationPass: String) -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onShowPrefixViewClick: () -> Unit,
    dismissRequest: () -> Unit,
    helper: AnalyticsHelper = localMangoAnalytics.current
) {

    // This can be null; it is used only to hide the keyboard when the short privacy-policy link is
    // clicked.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The content scrolls and resizes over 300 ms as error texts appear or vanish; captureClick is
    // applied only while state is Loading.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
            .animateContentSize(tween(300, easing = LinearOutSlowInEasing))
            .onlyIf(state is ModifyAccountState.Loading) { captureClick() }
    ) {

        // verification pass
        val verificationPassText = rememberSaveable { mutableStateOf("") }
        // Stays false until PasswordTextField calls triggerValidator, so no format error is shown
        // before that.
        val currentPassErrorEnabled = rememberSaveable { mutableStateOf(false) }
        // Holds a string resource id rather than text so it can be saved; it is cleared on every
        // password edit.
        val verificationPassServerError = rememberSaveable { mutableStateOf<Int?>(null) }

        // Runs again for each new state value. It only ever sets the error, and clearing is left
        // to onValueChange.
        LaunchedEffect(state) {
            if (state is ModifyAccountState.VerificationPassError) verificationPassServerError.value = R.string.form_current_password_format_errormessage
        }

        // No remember keys are needed because derivedStateOf reads both state objects itself and
        // recomputes when either changes.
        val currentPassError = remember {
            derivedStateOf {
                if (currentPassErrorEnabled.value && !isValidLoginPass(verificationPassText.value)) {
                    R.string.form_current_password_format_errormessage
                } else {
                    null
                }
            }
        }

        // phone
        val focusManager = LocalFocusManager.current

        // When model.example is non-empty, the message variant that embeds that example is
        // formatted with it; otherwise the generic message is used and the empty argument is
        // ignored.
        val phoneFormatError = stringResource(
            if (model?.example.isNullOrEmpty()) R.string.form_mobile_format_errormessage else R.string.form_mobile_format_example_errormessage,
            model?.example ?: ""
        )

        // Seeded from user.phone only once; because it is saveable, later changes to user do not
        // reset what was typed.
        val phoneText = rememberSaveable { mutableStateOf(user.phone ?: "") }
        val phoneErrorEnabled = rememberSaveable { mutableStateOf(false) }

        // Keyed on countryId and the message because the derived lambda captures them as plain
        // values; without the keys it would keep validating against a stale country or show a
        // stale text.
        val errorPhone = remember(model?.countryId, phoneFormatError) {
            derivedStateOf {
                if (phoneErrorEnabled.value && !isValidPhone(phoneText.value, model?.countryId ?: "")) {
                    phoneFormatError
                } else null
            }
        }

        // Recomputed on each recomposition. It stays shown for as long as state is FormError,
        // whatever the phone text is.
        val phoneServerError = when (state) {
            is ModifyAccountState.FormError -> phoneFormatError
            else -> null
        }

        // current pass: Verification pass
        PasswordTextField(
            topLabel = stringResource(R.string.form_current_password_label_uppercase),
            label = stringResource(R.string.form_current_password_label_lowercase),
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent { event ->
                    when {
                        // A Tab key-down moves focus to the next field and is consumed; key-up and
                        // other keys pass through to the field.
                        event.key == Key.Tab && event.nativeKeyEvent.action == ACTION_DOWN -> {
                            focusManager.moveFocus(FocusDirection.Down)
                            return@onPreviewKeyEvent true
                        }
                        else -> return@onPreviewKeyEvent false
                    }
                },
            testTag = "personalData:currentPassword",
            text = verificationPassText.value,
            onValueChange = {
                verificationPassText.value = it
                verificationPassServerError.value = null
            },
            error = (verificationPassServerError.value ?: currentPassError.value)?.let { stringResource(it) },
            triggerValidator = {
                currentPassErrorEnabled.value = true
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            })
        )

        //phone
        PhoneTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent { event ->
                    if (event.key == Key.Tab && event.nativeKeyEvent.action == ACTION_DOWN) {
                        // The same Tab handling as the password field, moving on from the phone
                        // field.
                        focusManager.moveFocus(FocusDirection.Down)
                        true
                    } else false
                },
            testTag = "personalData:name",
            text = phoneText.value,
            topLabel = stringResource(R.string.form_mobile_label_uppercase),
            label = stringResource(R.string.form_mobile_label_lowercase),
            error = phoneServerError ?: errorPhone.value,
            onValueChange = {
                if (it.length <= mobileField.maxLength) {
                    // Input longer than maxLength is dropped whole, so with maxLength 9 a pasted
                    // 10-character number leaves the previous text unchanged.
                    phoneText.value = it
                }
            },
            onPrefixClick = onShowPrefixViewClick,
            triggerValidator = {
                phoneErrorEnabled.value = true
            },
            prefix = model?.prefix ?: "",
            flagUrl = model?.flagUrl ?: "",
            autofillTypes = listOf(AutofillType.PhoneNumberNational),
        )

        // The button shows its loading look while state is Loading, matching the click capture on
        // the column.
        PrimaryButton(
            text = stringResource(R.string.myAccount_myDetails_modal_save_button),
            onClick = {
                if (user.phonePrefix == model?.prefix && user.phone == phoneText.value) {
                    // Taken only when both prefix and phone equal the stored values, including
                    // when both prefixes are null, so no request is made. The other branch sends
                    // the raw texts without checking the local validators.
                    dismissRequest()
                } else {
                    onEditButtonClick(
                        model?.prefix,
                        phoneText.value,
                        verificationPassText.value,
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
            state = if (state is ModifyAccountState.Loading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled
        )

        // The legal wording differs for adding a first phone and editing an existing one. The
        // short privacy link hides the keyboard and logs analytics, while the full link and the
        // terms link are delegated to the caller.
        LegalText(
            legacy = false,
            rgpdType = if (user.phone.isNullOrEmpty()) RgpdType.MyAccountAddData else RgpdType.MyAccountEditData,
            onPrivacyPolicyClick = privacyPolicyClick,
            onPrivacyPolicyShortClick = {
                keyboardController?.hide()
                helper.logPersonalDataPrivacyPolicy()
            },
            onTermsAndConditionsClick = termsAndConditionsClick
        )
    }
}
