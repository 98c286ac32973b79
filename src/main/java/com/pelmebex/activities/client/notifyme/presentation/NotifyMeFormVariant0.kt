/*
 * Renders a notify-me form: a title header, a short explanation, an email field, a submit button
 * and legal text, with tablet and phone spacing and text styles. NotifyMeFormVariant0 owns the
 * email state and passes callbacks down to NotifyMeBody, which only draws what it receives. Each
 * edit or focus change updates the email state and then copies its error message into a separate
 * mutable state, which the field displays. Submitting first runs the same steps as the keyboard
 * Done action, then passes the text to onNotifyMeClick only if the email is valid.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.commsbanner.presentation.fukkuview.Email
import com.pelmebex.activities.form.impl.EmailStateV2
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.components.button.PrimaryButtonState
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.gray60

/**
 * The email argument only seeds the field on first composition; later values passed for it are not
 * applied, because the remembered state has no keys.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NotifyMeFormVariant0(
    isTablet: Boolean,
    title: String,
    email: String,
    isLoading: Boolean,
    onNotifyMeClick: (String) -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    val localKeyboard = LocalSoftwareKeyboardController.current
    val errorMessage = stringResource(id = R.string.form_email_format_errormessage)
    // Created once and kept across recompositions, so the text and the error message string it
    // captured stay fixed for the life of this composition.
    val emailState = remember {
        EmailStateV2(
            mandatory = true,
            validation = EmailValidation(Patterns.EMAIL_ADDRESS.pattern()),
            errorMessage = errorMessage,
        ).apply { text = email }
    }
    // Holds a copy of the state's error message. Every callback below re-reads it after changing
    // emailState, so the shown error only changes at those points.
    val emailErrorMessage = remember { mutableStateOf(emailState.getErrorMessage()) }
    // Set to true by the Done action or by submitting, and passed to Email as clearFocus. It is
    // reset to false when the field reports losing focus, so a later Done can flip it again.
    val clearAllFocus = remember { mutableStateOf(false) }

    val onEmailChanged = remember(emailState, emailErrorMessage) {
        { value: String ->
            emailState.text = value
            emailErrorMessage.value = emailState.getErrorMessage()
        }
    }
    val onEmailFocusChanged = remember(emailState, emailErrorMessage, clearAllFocus) {
        { isFocused: Boolean ->
            emailState.onFocusChange(isFocused)
            emailErrorMessage.value = emailState.getErrorMessage()
            // Resetting only on focus loss leaves the flag true until the field has actually given
            // up focus.
            if (!isFocused) {
                clearAllFocus.value = false
            }
        }
    }
    // The keyboard controller can be null, hence the safe call. enableShowError is called before
    // the message is re-read, so the stored message reflects that call.
    val onDoneImeAction =
        remember(localKeyboard, clearAllFocus, emailState, emailErrorMessage) {
            {
                localKeyboard?.hide()
                clearAllFocus.value = true
                emailState.enableShowError()
                emailErrorMessage.value = emailState.getErrorMessage()
            }
        }
    // Closes the keyboard and reveals validation errors before submitting a valid email
    val onButtonClicked = remember(onDoneImeAction, emailState, onNotifyMeClick) {
        {
            // Runs whether or not the email is valid, so a tap on an invalid address still hides
            // the keyboard and shows its error without calling onNotifyMeClick.
            onDoneImeAction()
            if (emailState.isValid()) {
                onNotifyMeClick(emailState.text)
            }
        }
    }

    Column(
        modifier = Modifier.padding(
            horizontal = if (isTablet) 41.dp else 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the header's spacing and icon depend on the device type; its title text is passed
        // through unchanged.
        NotifyMeHeader(title = title, isTablet)

        // Receives the current text and error as plain values, so it redraws from this function's
        // state on each recomposition.
        NotifyMeBody(
            isTablet = isTablet,
            email = emailState.text,
            emailErrorMessage = emailErrorMessage.value,
            isLoading = isLoading,
            clearFocus = clearAllFocus.value,
            onEmailChanged = onEmailChanged,
            onEmailFocusChanged = onEmailFocusChanged,
            onDoneImeAction = onDoneImeAction,
            onNotifyMeClick = onButtonClicked,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )
    }
}

@Composable
private fun NotifyMeHeader(
    title: String,
    isTablet: Boolean,
) {
    // Tablets get only a top gap. Phones get a small gap, a centred gray icon and then the same
    // 40dp gap before the title.
    if (isTablet) {
        Spacer(modifier = Modifier.height(40.dp))
    } else {
        Spacer(modifier = Modifier.height(8.dp))
        // fillMaxWidth followed by wrapContentWidth centres the icon horizontally within the full
        // row width.
        Icon(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            resource = R.drawable.ic_sheet_control,
            color = ColorSpec.Custom(color = gray60),
        )
        Spacer(modifier = Modifier.height(40.dp))
    }

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        textStyle = if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL,
        color = ColorSpec.Content1,
        textAlign = TextAlign.Center,
    )
    Spacer(
        modifier = Modifier.height(
            if (isTablet) {
                4.dp
            } else {
                12.dp
            }
        ),
    )
}

/**
 * Holds no state of its own: every value and callback comes from NotifyMeFormVariant0.
 */
@Composable
private fun NotifyMeBody(
    isTablet: Boolean,
    email: String,
    emailErrorMessage: String?,
    isLoading: Boolean,
    clearFocus: Boolean = false,
    onEmailChanged: (String) -> Unit,
    onEmailFocusChanged: (Boolean) -> Unit,
    onDoneImeAction: () -> Unit,
    onNotifyMeClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    val notifyMeTitle = stringResource(id = R.string.wear_notifyMeTitle2)
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = notifyMeTitle,
        textStyle = if (isTablet) TextSpec.Body.L else TextSpec.Body.M.Light,
        color = ColorSpec.Content1,
        textAlign = TextAlign.Center,
    )
    Spacer(
        modifier = Modifier.height(
            if (isTablet) {
                32.dp
            } else {
                24.dp
            },
        ),
    )
    // A null error message is passed as an empty string.
    Email(
        modifier = Modifier.fillMaxWidth(),
        text = email,
        errorMessage = emailErrorMessage.orEmpty(),
        clearFocus = clearFocus,
        onTextChanged = onEmailChanged,
        onFocusChanged = onEmailFocusChanged,
        onDoneImeAction = onDoneImeAction,
    )
    Spacer(
        modifier = Modifier.height(
            if (isTablet) {
                24.dp
            } else {
                18.dp
            }
        ),
    )
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .testId("notifyMeButton"),
        text = stringResource(R.string.notifyMe_modal_button),
        onClick = onNotifyMeClick,
        state = if (isLoading) {
            PrimaryButtonState.Loading
        } else {
            PrimaryButtonState.Enabled
        },
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Shows the NotifyMe legal text in its legacy form and forwards taps on the privacy policy
    // link to the caller.
    LegalText(
        legacy = true,
        rgpdType = RgpdType.NotifyMe,
        onPrivacyPolicyClick = onPrivacyPolicyClick,
    )
    Spacer(
        modifier = Modifier.height(
            if (isTablet) {
                32.dp
            } else {
                24.dp
            },
        ),
    )
}
