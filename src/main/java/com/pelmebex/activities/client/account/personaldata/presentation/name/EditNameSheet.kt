/*
 * Shows an editable sheet for the user's name, with one text field, a save button and legal text.
 * The text lives in saveable state seeded from the logged user's name. Each edit is capped at
 * nameField.maxLength, and the text is checked against nameField.regex once the field's validator
 * has fired. A FormError state from the caller forces the format error, and Loading turns the
 * button into its loading state and applies captureClick over the column. Saving passes the text
 * to onEditButtonClick only when it differs from the stored name; otherwise dismissRequest is
 * called.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.name

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.ModifyAccountState
import com.pelmebex.activities.client.account.personaldata.presentation.logPersonalDataPrivacyPolicy
import com.pelmebex.activities.client.config.domain.model.NameField
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.textfield.AutofillTextField
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf
import java.util.regex.Pattern

/**
 * The caller owns state, so only the caller moves the sheet between Loading and FormError after
 * onEditButtonClick.
 */
@Composable
internal fun EditNameSheet(
    user: LoggedUser,
    isLoyalty: Boolean,
    countryId: String,
    nameField: NameField,
    state: ModifyAccountState,
    onEditButtonClick: (String) -> Unit,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    dismissRequest: () -> Unit,
    helper: AnalyticsHelper = LocalMangoAnalytics.current
) {
    // This is read outside the Column so the privacy-policy short-click handler can hide the
    // keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
            .onlyIf(state is ModifyAccountState.Loading) { captureClick() },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val focusManager = LocalFocusManager.current

        // rememberSaveable keeps typed text across configuration changes. It is seeded from
        // user.nameOrEmpty only on first composition.
        var nameText by rememberSaveable { mutableStateOf(user.nameOrEmpty) }

        // Validation errors stay hidden until the field calls triggerValidator. Nothing here sets
        // this back to false.
        var nameErrorEnabled by rememberSaveable { mutableStateOf(false) }

        // This recomputes only when nameErrorEnabled or nameText change. It yields the format
        // message for an invalid name once validation is enabled, and null otherwise.
        val errorName = remember {
            derivedStateOf {
                if (nameErrorEnabled && !isValidName(nameField.regex, nameText))
                    R.string.form_name_format_errormessage
                else
                    null
            }
        }
        // A FormError from the caller always shows the format message. In every other state the
        // local validation result is used, so it is null until validation is triggered.
        val errorMessageId: Int? = if (state is ModifyAccountState.FormError)
            R.string.form_name_format_errormessage
        else
            null ?: errorName.value

        AutofillTextField(
            autofillTypes = listOf(AutofillType.Username),
            testTag = "personalData:name",
            modifier = Modifier.fillMaxWidth().onPreviewKeyEvent { event ->
                // Tab moves focus to the next field instead of being typed
                when {
                    // Only key-down events are acted on. Returning true consumes the Tab so it is
                    // not typed, while the matching key-up falls through.
                    event.key == Key.Tab && event.nativeKeyEvent.action == ACTION_DOWN -> {
                        focusManager.moveFocus(FocusDirection.Down)
                        true
                    }
                    else -> false
                }
            },
            text = nameText,
            onValueChange = { if (it.length <= nameField.maxLength) nameText = it },
            label = stringResource(R.string.form_name_label_lowercase),
            triggerValidator = { nameErrorEnabled = true },
            error = errorMessageId?.let { stringResource(it) },
            topLabel = stringResource(R.string.form_name_label_uppercase),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        PrimaryButton(
            text = stringResource(R.string.myAccount_myDetails_modal_save_button),
            modifier = Modifier.fillMaxWidth(),
            state = if (state is ModifyAccountState.Loading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled,
            onClick = {
                if (nameText != user.nameOrEmpty) onEditButtonClick(nameText) else dismissRequest()
            }
        )

        // The legal wording depends on whether a name is already stored.
        LegalText(
            legacy = false,
            rgpdType = user.name.let {
                // A null or empty stored name means the user is adding data for the first time.
                // For example, user.name = "" selects MyAccountAddData.
                if (it.isNullOrEmpty()) {
                    RgpdType.MyAccountAddData
                } else {
                    RgpdType.MyAccountEditData
                }
            },
            onPrivacyPolicyClick = privacyPolicyClick,
            onPrivacyPolicyShortClick = {
                keyboardController?.hide()
                helper.logPersonalDataPrivacyPolicy()
            },
            onTermsAndConditionsClick = termsAndConditionsClick
        )
    }
}

/**
 * Pattern.matches needs the whole name to match, not just a part. For example, regex "[A-Za-z]+"
 * rejects "Ann3" because the trailing digit is left unmatched. An invalid regex string throws
 * PatternSyntaxException here.
 */
private fun isValidName(regex: String, name: String) =
    Pattern.matches(regex, name)
