/*
 * Renders a notify-me sheet with a title, a subtitle, an email field for guests only, a primary
 * button and legal text, adapting spacing and text sizes to tablet or phone. NotifyMeFormVariant2
 * owns the email validation state and the event handlers and passes them down to NotifyMeBody,
 * while NotifyMeHeader draws the top part. Typed text flows through onEmailChanged into
 * emailState. The resulting error is copied into a Compose state that the body displays. A button
 * tap first runs the same steps as the keyboard Done action and then calls onNotifyMeClick only if
 * the email is valid.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.commsbanner.presentation.fukkuview.Email
import com.pelmebex.activities.form.impl.EmailStateV2
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.PrimaryButton
import com.pelmebex.core.ui.components.button.PrimaryButtonState
import com.pelmebex.core.ui.modifiers.testId
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.Gray60

@Composable
fun NotifyMeFormVariant2(
    isTablet: Boolean,
    userLoggedIn: Boolean,
    title: String,
    email: String,
    isLoading: Boolean,
    oneSizeGarment: Boolean,
    onNotifyMeClick: (email: String) -> Unit,
    onPrivacyPolicyClick: () -> Unit
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // This is resolved on every composition, but emailState keeps only the value read on the first
    // composition.
    val errorMessage = stringResource(id = R.string.form_email_format_errormessage)

    // The remember block has no keys, so emailState is built once, and later changes to the email
    // parameter or to the error string do not reach it.
    val emailState = remember {
        // Android's built-in email address regex is used as the validation pattern.
        val regex = Patterns.EMAIL_ADDRESS.pattern()
        val validation = EmailValidation(regex)
        // The field is mandatory, and it is seeded with the incoming email, so a logged-in user
        // with no email field is still validated against this prefilled text.
        EmailStateV2(
            mandatory = true,
            validation = validation,
            errorMessage = errorMessage
        ).also { it.text = email }
    }

    // Each handler below copies emailState.getErrorMessage() into this state right after changing
    // emailState, so the error shown only refreshes through these handlers.
    val errorMessageUpdatable = remember {
        mutableStateOf(emailState.getErrorMessage())
    }
    // Set to true by the Done action and passed to the Email field as clearFocus, this asks the
    // field to drop focus.
    val clearEmailFocus = remember {
        mutableStateOf(false)
    }
    val onEmailChanged = remember(emailState, errorMessageUpdatable) {
        fun(text: String) {
            emailState.text = text
            errorMessageUpdatable.value = emailState.getErrorMessage()
        }
    }

    val onEmailFocusChanged = remember(emailState, errorMessageUpdatable, clearEmailFocus) {
        fun(focused: Boolean) {
            emailState.onFocusChange(focused)
            errorMessageUpdatable.value = emailState.getErrorMessage()
            // The flag is reset only once the field reports losing focus, so a later Done action
            // can raise it again.
            if (!focused) clearEmailFocus.value = false
        }
    }

    // The steps run in this order: hide the keyboard, request that focus be cleared, force the
    // error to be shown, then copy the error. This makes a bad email show its error even if the
    // field never blurred on its own.
    val onDoneImeAction = remember(softwareKeyboardController, clearEmailFocus, emailState, errorMessageUpdatable) {
        fun() {
            softwareKeyboardController?.hide()
            clearEmailFocus.value = true
            emailState.enableShowError()
            errorMessageUpdatable.value = emailState.getErrorMessage()
        }
    }

    // The callback reuses the Done action, so tapping the button with an invalid email reveals the
    // error instead of submitting. It is keyed on onNotifyMeClick, so a new callback from the
    // caller rebuilds it.
    val onButtonClicked = remember(onDoneImeAction, emailState, onNotifyMeClick) {
        fun() {
            onDoneImeAction()
            // Only a valid email is forwarded. An empty text fails because the state is mandatory.
            if (emailState.isValid()) {
                onNotifyMeClick(emailState.text)
            }
        }
    }

    // Horizontal padding is 41dp on tablets and 16dp on phones.
    Column(
        modifier = Modifier.padding(horizontal = if (isTablet) 41.dp else 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NotifyMeHeader(
            title = title,
            isTablet = isTablet
        )
        NotifyMeBody(
            isTablet = isTablet,
            userLoggedIn = userLoggedIn,
            email = emailState.text,
            emailErrorMessage = errorMessageUpdatable.value,
            isLoading = isLoading,
            oneSizeGarment = oneSizeGarment,
            clearFocus = clearEmailFocus.value,
            onEmailChanged = onEmailChanged,
            onEmailFocusChanged = onEmailFocusChanged,
            onDoneImeAction = onDoneImeAction,
            onNotifyMeClick = onButtonClicked,
            onPrivacyPolicyClick = onPrivacyPolicyClick
        )
    }
}

@Composable
private fun NotifyMeHeader(
    title: String,
    isTablet: Boolean
) {
    // Phones get an 8dp gap, a gray sheet-handle icon and a 40dp gap. Tablets get only the 40dp
    // gap.
    when {
        isTablet -> Spacer(modifier = Modifier.height(40.dp))
        else -> {
            Spacer(modifier = Modifier.height(8.dp))
            Icon(
                resource = R.drawable.ic_sheet_control,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
                color = ColorSpec.Custom(Gray60)
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = ColorSpec.Content1,
        spec = if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL,
        textAlign = TextAlign.Center
    )
    // The gap below the title is 4dp on tablets and 12dp on phones.
    Spacer(modifier = Modifier.height(if (isTablet) 4.dp else 12.dp))
}

@Composable
private fun NotifyMeBody(
    isTablet: Boolean,
    userLoggedIn: Boolean,
    email: String,
    emailErrorMessage: String,
    isLoading: Boolean,
    oneSizeGarment: Boolean,
    clearFocus: Boolean = false,
    onEmailChanged: (email: String) -> Unit,
    onEmailFocusChanged: (focused: Boolean) -> Unit,
    onDoneImeAction: () -> Unit,
    onNotifyMeClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // The subtitle is picked from four strings by the logged-in and one-size flags. For example, a
    // logged-in user with a multi-size garment gets notifyMe_modal_login_subtitle with the email
    // inserted and parsed by formatHtml. Guest strings are shown as plain text.
    Text(
        modifier = Modifier.fillMaxWidth(),
        annotatedString = when {
            !userLoggedIn && oneSizeGarment -> AnnotatedString(stringResource(id = R.string.notifyMe_modal_oneSize_noLogin_subtitle))
            !userLoggedIn && !oneSizeGarment -> AnnotatedString(stringResource(id = R.string.notifyMe_modal_noLogin_subtitle))
            userLoggedIn && oneSizeGarment -> formatHtml(
                stringResource(
                    id = R.string.notifyMe_modal_oneSize_login_subtitle,
                    email
                )
            ).text
            else -> formatHtml(stringResource(id = R.string.notifyMe_modal_login_subtitle, email)).text
        },
        color = ColorSpec.Content1,
        textSpec = if (isTablet) TextSpec.Body.L else TextSpec.Body.M.Light,
        textAlign = TextAlign.Center
    )
    when {
        // Only guests get an email field. Logged-in users see just a spacer and are notified at
        // the email passed in.
        !userLoggedIn -> {
            Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
            Email(
                modifier = Modifier.fillMaxWidth(),
                text = email,
                errorMessage = emailErrorMessage,
                clearFocus = clearFocus,
                onTextChanged = onEmailChanged,
                onFocusChanged = onEmailFocusChanged,
                onDoneImeAction = onDoneImeAction
            )
            Spacer(modifier = Modifier.height(if (isTablet) 24.dp else 18.dp))
        }
        else -> Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
    }
    // The button switches to the Loading state while isLoading is true and is otherwise Enabled.
    // It keeps the testId used to find it in UI tests.
    PrimaryButton(
        text = stringResource(id = R.string.notifyMe_modal_button),
        modifier = Modifier
            .fillMaxWidth()
            .testId("notifyMeButton"),
        onClick = onNotifyMeClick,
        state = if (isLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The legal notice uses the NotifyMe consent type and forwards privacy policy taps to the
    // caller.
    LegalText(legacy = true, rgpdType = RgpdType.NotifyMe, onPrivacyPolicyClick = onPrivacyPolicyClick)
    Spacer(modifier = Modifier.height(if (isTablet) 32.dp else 24.dp))
}
