/*
 * Builds the Compose screen for account creation. It reads ViewState from RegistryViewModel and
 * draws the form, the consent and legal sections, the error dialogs and a full-screen loader.
 * RegistryModule collects vm.state and sends user actions either to RegistryViewModel methods or
 * to the caller's callbacks. It reports success through an effect that runs again on each new
 * state. Content draws only for ViewState.Form and wipes a field's error each time that field's
 * text flow emits. One shared block hides the keyboard and calls onErrorDismiss; the success path,
 * the dialogs and the create action all use it. RedirectLogin is a separate button that shows a
 * prompt next to an underlined link text.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module

import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.RegistryProcessState
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.ViewState
import com.pelmebex.activities.client.date.DateInputField
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.phoneprefixes.presentation.PhoneInputField
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.input.text.EmailTextField
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.foundation.input.text.SupportingMessage
import com.pelmebex.ui.foundation.input.text.onPreviewKeyEvent
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background as backgroundColors
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

/**
 * Hosts the whole registration module. Callbacks the caller does not pass fall back to no-ops. The
 * vm defaults to the Hilt-provided RegistryViewModel. isNewsletterSelected is read at click time
 * and passed to vm.onCreateAccountClick, while onCreateAccountSuccess gets
 * state.isNewsletterEnabled instead. The header only shows while the state is a Form, and the
 * error dialog and the loader are drawn on top of the form.
 */
@Composable
fun RegistryModule(
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    @StringRes buttonText: Int = R.string.createAccount_button,
    onLoginClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    termsAndConditionsClick: () -> Unit,
    onCreateAccountSuccess: (isNewsletterEnabled: Boolean) -> Unit = {},
    onErrorCancel: () -> Unit = {},
    onErrorDismiss: () -> Unit = {},
    setDragEnabled: (Boolean) -> Unit = {},
    vm: RegistryViewModel = hiltViewModel(),
    isNewsletterSelected: Boolean = false
) {

    // With analyticsLocation "x", the screen view is tracked as "registry_x" and "x" is also
    // attached as the "location" extra.
    val screen = vm.analyticsLocation
    TrackScreenView("registry", "registry_$screen")
    AnalyticsExtraData("location" to screen)

    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept across recompositions and rebuilt only when onErrorDismiss or the keyboard controller
    // changes. If there is no controller, only onErrorDismiss runs. onErrorDismiss runs on every
    // call, including the success path.
    val tryHideKeyboardBlock = remember(onErrorDismiss, keyboardController) {
        {
            keyboardController?.hide()
            onErrorDismiss()
        }
    }

    val state by vm.state.collectAsStateWithLifecycle()

    // Keyed on the whole state, so it runs on the first composition and again whenever a state
    // value arrives that is not equal to the last one. Each run that sees isSuccess hides the
    // keyboard and calls onCreateAccountSuccess.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            tryHideKeyboardBlock()
            onCreateAccountSuccess(state.isNewsletterEnabled)
        }
    }

    val scrollState = rememberScrollState()

    // Dragging is only allowed once scrolling has stopped at the top
    LaunchedEffect(scrollState.isScrollInProgress) {
        // isScrollInProgress starts as false, so this also runs once at first composition with
        // offset 0, which enables drag. If a scroll stops at offset 120, setDragEnabled(false) is
        // called and drag stays off until a scroll ends back at 0.
        if (!scrollState.isScrollInProgress) {
            setDragEnabled(scrollState.value == 0)
        }
    }

    // animateContentSize comes after verticalScroll and background, so height changes of the
    // scrolled content, such as the birthday field or dialogs appearing, animate over 300 ms.
    val moduleModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .verticalScroll(scrollState)
        .background(backgroundColors.default)
        .animateContentSize(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
        .testTag("createAccount:module")

    // captureClick is added only while state.isLoading is true; otherwise the modifier is used
    // unchanged.
    Box(
        modifier = moduleModifier.onlyIf(state.isLoading) { this.captureClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (state is ViewState.Form) {
                header?.invoke()
            }

            // Content draws nothing unless the state is a Form. The privacy policy link in both
            // the consents and the legal footer first calls the caller's onPrivacyPolicyClick,
            // then asks the vm to open the web view.
            Content(
                state = state,
                buttonText = buttonText,
                modifier = Modifier
                    .padding(16.dp)
                    .padding(bottom = 24.dp),
                footer = footer,
                consents = {
                    ConsentComponent(
                        state,
                        {
                            onPrivacyPolicyClick()
                            vm.openPrivacyPolicyWebView()
                        },
                        termsAndConditionsClick,
                        vm::openPrivacyPolicyPDF,
                        vm::onNewsletterChecked,
                        vm::onWhatsAppChecked,
                        vm::onPrivacyPolicyChecked,
                        tryHideKeyboardBlock,
                        vm::sendPrivacyPolicyClickAnalytics
                    )
                },
                legalFooter = {
                    FooterComponent(
                        state,
                        {
                            onPrivacyPolicyClick()
                            vm.openPrivacyPolicyWebView()
                        },
                        termsAndConditionsClick,
                        tryHideKeyboardBlock,
                        vm::sendPrivacyPolicyClickAnalytics
                    )
                },
                onPhonePrefixChange = vm::onPhonePrefixChange,
                onRemovePrivacyPolicyError = vm::removePrivacyPolicyError,
                onCreateAccountClick = {
                    vm.onCreateAccountClick(isNewsletterSelected)
                },
                onHideKeyboard = tryHideKeyboardBlock,
                onClearGeneralError = vm::clearGeneralError,
                onLoginClick = onLoginClick,
                clearEmailError = vm::clearEmailError,
                clearPasswordError = vm::clearPassError,
                clearPhoneError = vm::clearPhoneError,
                clearBirthDateError = vm::clearBirthDateError
            )
        }

        // Shown when the form itself failed to load. Retry calls vm.retryLoadForm. Both cancel and
        // dismiss hide the keyboard, call onErrorDismiss through the shared block, and then call
        // onErrorCancel.
        if (state is ViewState.ErrorLoadingForm) {
            val header = ModalHeader(
                stringResource(id = R.string.createAccount_native_generic_errormessage_title),
                stringResource(id = R.string.createAccount_native_generic_errormessage_bodycopy)
            )
            val buttonTextRetry =
                stringResource(
                    id = R.string.createAccount_native_generic_errormessage_retry_button
                )

            val buttonTextCancel =
                stringResource(id = R.string.createAccount_native_generic_errormessage_cancel_button)
            SimpleDialog(
                mainText = buttonTextRetry,
                mainAction = vm::retryLoadForm,
                onDismissRequest = {
                    tryHideKeyboardBlock()
                    onErrorCancel()
                },
                secondaryText = buttonTextCancel,
                secondaryAction = {
                    tryHideKeyboardBlock()
                    onErrorCancel()
                },
                header = header
            )
        }

        // Comes after the Column and the dialog in the Box, so the loader draws above them. The
        // zero delay shows it at once.
        if (state is ViewState.Loading) {
            FullScreenAnimatedLoader(true, delayMillis = 0L)
        }
    }
}

/**
 * Draws the editable form for a Form state. It wires each field to its clear-error callback, opens
 * the privacy-policy and general-error dialogs, and builds one submit action shared by the button,
 * the date field's Done key and the retry dialog.
 */
@Composable
private fun Content(
    state: ViewState,
    @StringRes buttonText: Int,
    modifier: Modifier = Modifier,
    footer: @Composable (() -> Unit)? = null,
    consents: @Composable () -> Unit,
    legalFooter: @Composable () -> Unit,
    onPhonePrefixChange: (PhonePrefixModel) -> Unit,
    onRemovePrivacyPolicyError: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onHideKeyboard: () -> Unit,
    onClearGeneralError: () -> Unit,
    onLoginClick: () -> Unit,
    clearEmailError: () -> Unit,
    clearPasswordError: () -> Unit,
    clearPhoneError: () -> Unit,
    clearBirthDateError: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Reading focusManager before this early return keeps the CompositionLocal read the same in
    // every state. Any non-Form state leaves this area empty.
    if (state !is ViewState.Form) return
    // Stays visible as long as the process state is PrivacyPolicyError. Both OK and dismiss call
    // onRemovePrivacyPolicyError.
    PrivacyPolicyErrorDialog(
        show = state.registryProcessState is RegistryProcessState.PrivacyPolicyError,
        onOk = onRemovePrivacyPolicyError
    )
    // Order matters. The keyboard is hidden and onErrorDismiss runs first, then focus is cleared
    // so no field keeps editing, and only then is the submission started.
    val createAccountAction = {
        onHideKeyboard()
        focusManager.clearFocus()
        onCreateAccountClick()
    }
    // The body comes from an HTML string resource in which the "login" link is bound to
    // onLoginClick. Retry resubmits through createAccountAction, while cancel and dismiss only
    // hide the keyboard and clear the general error.
    if (state.registryProcessState is RegistryProcessState.GeneralError) {
        val descriptionText = resources().getText(R.string.error_connection_bodycopy).formatHtml(
            Pair("login", onLoginClick)
        )
        SimpleDialog(
            header = ModalHeader(stringResource(R.string.error_connection_title)),
            mainText = stringResource(
                id = R.string.createAccount_native_generic_errormessage_retry_button
            ),
            secondaryText = stringResource(
                id = R.string.createAccount_native_generic_errormessage_cancel_button
            ),
            mainAction = createAccountAction,
            onDismissRequest = {
                onHideKeyboard()
                onClearGeneralError()
            },
            secondaryAction = {
                onHideKeyboard()
                onClearGeneralError()
            }
        ) {
            // Clicks are handed to descriptionText.handleClick, which resolves them to the linked
            // action, such as onLoginClick for "login".
            ClickableText(
                text = descriptionText.text,
                modifier = Modifier
                    .testTag("description")
                    .padding(bottom = 8.dp),
                spec = TextSpec.Body.M,
                onClick = { descriptionText.handleClick(it) }
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Editing a field clears its previous error
        val emailText by state.emailFieldState.textAsFlow().collectAsStateWithLifecycle(initialValue = null)
        // Because initialValue is null, the flow first gives null and then the current text.
        // Together with the effect's first run, clearEmailError is called on entry as well as
        // after every edit.
        LaunchedEffect(emailText) {
            clearEmailError()
        }
        EmailTextField(
            state = state.emailFieldState,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("createAccount:email:textField")
                .onPreviewKeyEvent(Key.Tab) { focusManager.moveFocus(FocusDirection.Down) },
            autofillTypes = listOf(
                AutofillType.NewUsername,
                AutofillType.EmailAddress
            )
        )

        val passwordText by state.passwordFieldState.textAsFlow().collectAsStateWithLifecycle(initialValue = null)
        LaunchedEffect(passwordText) {
            clearPasswordError()
        }
        // The help message and the error use the same format string, so the user sees the same
        // requirement text before and after a failed check.
        PasswordTextField(
            label = stringResource(id = R.string.form_password_label_lowercase),
            helpMessage = stringResource(R.string.form_password_format_errormessage),
            error = stringResource(R.string.form_password_format_errormessage),
            state = state.passwordFieldState,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("createAccount:password:textField")
                .onPreviewKeyEvent(Key.Tab) { focusManager.moveFocus(FocusDirection.Down) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )

        val phoneText by state.phoneFieldState.textAsFlow().collectAsStateWithLifecycle(initialValue = null)
        LaunchedEffect(phoneText) {
            clearPhoneError()
        }
        // The selected prefix and the list come from the Form state. Picking a prefix goes
        // straight to onPhonePrefixChange.
        PhoneInputField(
            state = state.phoneFieldState,
            enabled = true,
            help = SupportingMessage.Help(stringResource(id = R.string.form_mobile_helpmessage)),
            selectedPrefix = state.prefix,
            onPrefixChange = onPhonePrefixChange,
            prefixList = state.prefixList,
            testTag = "createAccount:phone:textField"
        )

        // The birthday field exists only when the form's birthdayAttributes mark it required.
        // Without it, the phone field is the last input and submitting is done with the button.
        if (state.form.birthdayAttributes.required) {
            val birthDate by state.birthdayFieldState.dateAsFlow.collectAsStateWithLifecycle(initialValue = null)
            LaunchedEffect(birthDate) {
                clearBirthDateError()
            }
            DateInputField(
                state = state.birthdayFieldState,
                help = null,
                modifier = Modifier.fillMaxWidth(),
                imeAction = ImeAction.Done
            ) {
                // The Done key on the date field submits the form the same way the button does.
                createAccountAction()
            }
        }
        consents()

        // The button shows Loading while state.isLoading is true and Enabled otherwise.
        PrimaryButton(
            text = stringResource(buttonText),
            onClick = createAccountAction,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("createAccount:createButton"),
            state = if (state.isLoading) ButtonState.Loading else ButtonState.Enabled
        )

        // The caller's optional footer sits above the legal footer, which is always drawn last.
        footer?.invoke()

        legalFooter()
    }
}

/**
 * Draws nothing while show is false. Otherwise it shows a description-only dialog whose OK and
 * dismiss both call onOk.
 */
@Composable
private fun PrivacyPolicyErrorDialog(
    show: Boolean,
    onOk: () -> Unit
) {
    if (show) {
        SimpleDialog(
            description = stringResource(id = R.string.privacyPolicy_errorMessage),
            mainText = stringResource(id = R.string.common_ok_button),
            mainAction = onOk,
            onDismissRequest = onOk
        )
    }
}

/**
 * Both texts sit inside one button, so tapping either one calls onClick. The prompt wraps its own
 * width and the underlined link fills the rest of the row, with 16 dp vertical padding and no
 * horizontal padding.
 */
@Composable
fun RedirectLogin(@StringRes text: Int, @StringRes linkText: Int, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.testTag("createAccount:login"),
        contentPadding = PaddingValues(0.dp, 16.dp)
    ) {
        Text(
            text = stringResource(id = text),
            modifier = Modifier.wrapContentWidth(),
            spec = TextSpec.Body.M
        )
        Text(
            text = AnnotatedString(stringResource(id = linkText)),
            modifier = Modifier.fillMaxWidth(),
            spec = TextSpec.Body.M.Regular,
            decoration = TextDecoration.Underline
        )
    }
}
