/*
 * Shows a bottom-sheet form that asks for the current password and a new password, then hands both
 * to a save callback. Both texts and their "show errors" flags live in saveable composition state.
 * Each field's error comes from a server-side condition in `state` first, then from a local check
 * that stays silent until that field's validator is triggered. The save button calls
 * `onEditButtonClick` only when none of the three error sources reports an error, and it shows a
 * loading state while `state` is `Loading`.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.password

import android.view.KeyEvent.ACTION_DOWN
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.personaldata.presentation.ModifyAccountState
import com.pelmebex.activities.client.config.domain.model.PasswordField
import com.pelmebex.activities.utils.isValidLoginPass
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.textfield.PasswordTextField
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf

@Composable
fun EditPasswordSheet(
    passwordField: PasswordField,
    state: ModifyAccountState,
    onEditButtonClick: (newPassword: String, currentPassword: String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val columnModifier =
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
            .animateContentSize(tween(300, 0, LinearOutSlowInEasing))
    // True only for `ModifyAccountState.Loading`. It drives both the click-capturing modifier and
    // the button's Loading state.
    val isBlockingLoading = state.run { this is ModifyAccountState.Loading }
    val currentColumnModifier = columnModifier.onlyIf(isBlockingLoading) { captureClick() }

    Column(
        modifier = currentColumnModifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Current password
        var verificationPassText by rememberSaveable { mutableStateOf("") }
        // Stays false until `triggerValidator` fires for this field, so the format error is hidden
        // before the user has interacted with it.
        var currentPassErrorEnabled by rememberSaveable { mutableStateOf(false) }
        // Holds a string resource id rather than text, so it can be saved and resolved later with
        // `stringResource`.
        var verificationPassServerError by rememberSaveable { mutableStateOf<Int?>(null) }

        // Keyed on `state`, so it runs only when `state` changes to a value that is not equal to
        // the previous one. An equal error state emitted again after the user edits the field does
        // not set the message again.
        LaunchedEffect(state) {
            if (state is ModifyAccountState.VerificationPassError) {
                verificationPassServerError = R.string.form_current_password_format_errormessage
            }
        }

        // `derivedStateOf` reads the two saveable state variables directly, so `remember` needs no
        // keys. It recomputes whenever the text or the flag changes. For example, with the flag
        // false it yields null for any text.
        val validateCurrentErrorPass by remember {
            derivedStateOf {
                if (currentPassErrorEnabled && !isValidLoginPass(verificationPassText)) {
                    R.string.form_current_password_format_errormessage
                } else {
                    null
                }
            }
        }

        PasswordTextField(
            topLabel = stringResource(R.string.form_current_password_label_uppercase),
            label = stringResource(R.string.form_current_password_label_lowercase),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onPreviewKeyEvent {
                        // Handles Tab only on key-down. Returning true consumes that event so the
                        // field does not receive it. The matching key-up returns false and passes
                        // through.
                        if (it.key == Key.Tab && it.nativeKeyEvent.action == ACTION_DOWN) {
                            focusManager.moveFocus(FocusDirection.Down)
                            true
                        } else {
                            false
                        }
                    },
            testTag = "personalData:currentPassword",
            text = verificationPassText,
            error = (verificationPassServerError ?: validateCurrentErrorPass)?.let { stringResource(it) },
            onValueChange = { verificationPassText = it; verificationPassServerError = null },
            triggerValidator = { currentPassErrorEnabled = true },
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                ),
        )

        // New password
        var newPassText by rememberSaveable { mutableStateOf("") }
        var passErrorEnabled by rememberSaveable { mutableStateOf(false) }
        // `Regex.matches` requires the whole input to match the configured pattern, not just part
        // of it. The lambda is rebuilt only when `passwordField` changes, but it compiles the
        // pattern again on each call.
        val isValidPass =
            remember(passwordField) { { pass: String -> Regex(passwordField.regex).matches(pass) } }

        // Mirrors the current-password check. It reports a format error only after
        // `passErrorEnabled` is set and the text fails `isValidPass`.
        val validateErrorPass by remember {
            derivedStateOf {
                if (passErrorEnabled && !isValidPass(newPassText)) {
                    R.string.form_password_format_errormessage
                } else {
                    null
                }
            }
        }

        // Recomputed from `state` on every composition and not cleared by typing. While `state` is
        // `FormError`, this message shows and the save click is ignored.
        val passServerError =
            if (state is ModifyAccountState.FormError) {
                R.string.form_password_format_errormessage
            } else {
                null
            }

        PasswordTextField(
            topLabel = stringResource(R.string.form_new_password_label_uppercase),
            label = stringResource(R.string.form_new_password_label_lowercase),
            helpMessage = stringResource(R.string.form_password_helpmessage),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .onPreviewKeyEvent {
                        if (it.key == Key.Tab && it.nativeKeyEvent.action == ACTION_DOWN) {
                            focusManager.moveFocus(FocusDirection.Down)
                            true
                        } else {
                            false
                        }
                    },
            autofillTypes = listOf(AutofillType.NewPassword),
            testTag = "personalData:newPassword",
            text = newPassText,
            error = (passServerError ?: validateErrorPass)?.let { stringResource(it) },
            onValueChange = { newPassText = it },
            triggerValidator = { passErrorEnabled = true },
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
            keyboardActions =
                KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) },
                ),
        )

        // While loading, the button goes into its Loading state, and the column also applies
        // `captureClick`.
        PrimaryButton(
            text = stringResource(R.string.myAccount_myDetails_modal_save_button),
            modifier = Modifier.fillMaxWidth(),
            state = if (isBlockingLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled,
            onClick = {
                if (
                    passServerError == null &&
                    validateErrorPass == null &&
                    validateCurrentErrorPass == null
                ) {
                    // The arguments follow the callback's declared order: the new password first,
                    // then the current one. The local checks report null until `triggerValidator`
                    // has fired for their field, so a field that was never validated does not
                    // block this call.
                    onEditButtonClick(
                        /* newPassword = */ newPassText,
                        /* currentPassword = */ verificationPassText
                    )
                }
            }
        )
    }
}
