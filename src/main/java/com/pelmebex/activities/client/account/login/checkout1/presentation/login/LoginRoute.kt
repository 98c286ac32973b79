/*
 * Renders the checkout sign-in sheet in Compose and connects it to LoginVM and analytics.
 * LoginRoute watches vm.viewState to do four things: navigate and reset on success, show a retry
 * dialog on general errors, lock sheet dragging unless the content is at the top, and apply
 * captureClick while loading. Body keeps the email and password text and their validation flags in
 * saveable state. It merges a server-side form error with local password validation and sends each
 * login attempt, including those re-triggered by a Retry state, back through onLoginClick.
 * CreateAccountLink is a padding-free underlined text button.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.checkout1.presentation.common.Header
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.activities.utils.isValidEmail
import com.pelmebex.activities.utils.isValidLoginPass
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.alert.AlertDialog
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.textfield.AutofillTextField
import com.pelmebex.ui.foundation.textfield.PasswordTextField
import com.pelmebex.ui.foundation.textfield.onDoneKeyboardAction
import com.pelmebex.ui.foundation.textfield.onPreviewKeyEvent
import com.pelmebex.ui.foundation.textfield.passwordOptions
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun LoginRoute(
    onRecoverPasswordClick: () -> Unit = {},
    onLoginSuccess: (String) -> Unit = {},
    setDragEnabled: (Boolean) -> Unit = {},
    onCreateAccountClick: (Boolean) -> Unit = {},
    vm: LoginVM = hiltViewModel(),
    analyticsHelper: AnalyticsHelper = LocalMangoAnalytics.current
) {
    // Wrapping the callback lets the effect below call the latest onLoginSuccess without
    // restarting when the caller passes a new lambda.
    val navigateToCheckout = rememberUpdatedState(onLoginSuccess)
    // The effect restarts whenever viewState changes. On Success it hands checkoutUrl to the
    // caller, then asks the VM to return to its initial state, so a later Success is again a state
    // change that triggers navigation.
    LaunchedEffect(key1 = vm.viewState) {
        with(vm.viewState) {
            when (this) {
                is ViewState.Success -> {
                    navigateToCheckout.value.invoke(checkoutUrl)
                    vm.goToInitState()
                }
                else -> Unit
            }
        }
    }

    TrackScreenView("checkout_login", "checkout")

    // The Unit key runs this once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        analyticsHelper.logEvent("login_show")
    }

    // The native-registry flag is read from the VM at click time, after the analytics event is
    // logged, and passed to the caller.
    val onCreateAccountClickWithAnalytics = {
        analyticsHelper.logEvent("checkout_login_registry")
        onCreateAccountClick(vm.isNativeRegistryEnabled())
    }

    // Only errors flagged generalError open a dialog; form errors are shown under the password
    // field in Body instead. Cancel and dismiss both call closeErrorDialog, and Retry calls
    // onRetryClick.
    if (vm.viewState is ViewState.Error && (vm.viewState as ViewState.Error).generalError) {
        val context = LocalContext.current
        // Connectivity is checked during composition, so the dialog text only changes if this
        // block recomposes.
        if (context.isNetworkAvailable()) {
            AlertDialog(
                description = stringResource(R.string.error_generic_subtitle),
                secondaryButtonText = stringResource(R.string.common_cancel),
                secondaryButtonClick = vm::closeErrorDialog,
                onDismissRequest = vm::closeErrorDialog,
                title = stringResource(R.string.error_generic_title),
                primaryButtonText = stringResource(R.string.common_retry),
                primaryButtonClick = vm::onRetryClick
            )
        } else {
            AlertDialog(
                description = stringResource(R.string.error_noInternet_subtitle),
                secondaryButtonText = stringResource(R.string.common_cancel),
                secondaryButtonClick = vm::closeErrorDialog,
                onDismissRequest = vm::closeErrorDialog,
                title = stringResource(R.string.error_noInternet_title),
                primaryButtonText = stringResource(R.string.common_retry),
                primaryButtonClick = vm::onRetryClick,
            )
        }
    }

    val scrollState = rememberScrollState()
    // derivedStateOf turns the raw pixel offset into a boolean that changes only when crossing
    // zero, so scrolling from 10 to 200 px causes no extra recomposition or effect restart.
    val firstVisibleIndex by remember {
        derivedStateOf { scrollState.value == 0 }
    }

    // Dragging the sheet is only allowed while the content is scrolled to the top
    LaunchedEffect(firstVisibleIndex) {
        // For example, offset 0 enables dragging and offset 40 disables it.
        setDragEnabled(scrollState.value == 0)
    }

    Column(
        modifier = Modifier
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .testTag("loginCheckout")
            .onlyIf(vm.viewState.isLoading) {
                captureClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = R.string.checkout_access_signIn_title,
            modifier = Modifier.padding(top = 8.dp)
        )

        // The scroll modifier is applied to Body, not to the outer Column, so the Header stays in
        // place while the form scrolls.
        Body(
            onLoginClick = { email, password ->
                vm.onLoginClick(email, password)
            },
            onRecoverPasswordClick = onRecoverPasswordClick,
            onCreateAccountClick = onCreateAccountClickWithAnalytics,
            viewState = vm.viewState,
            isValidEmail = ::isValidEmail,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState)
        )
    }
}

/**
 * Holds the form state and builds the fields and buttons. It reports attempts through onLoginClick
 * and reads viewState only for the loading flag, formError and Retry.
 */
@Composable
private fun Body(
    onLoginClick: (String, String) -> Unit,
    onRecoverPasswordClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    viewState: ViewState,
    isValidEmail: (String) -> Boolean,
    modifier: Modifier = Modifier,
    analyticsHelper: AnalyticsHelper = LocalMangoAnalytics.current,
) {

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // rememberSaveable keeps typed text across configuration changes. The error flags start false,
    // so no error is shown until a field's triggerValidator runs.
    var emailText by rememberSaveable { mutableStateOf("") }
    var emailErrorEnabled by rememberSaveable { mutableStateOf(false) }

    val errorMail by remember {
        derivedStateOf {
            if (emailErrorEnabled && !isValidEmail(emailText)) {
                R.string.form_email_format_errormessage
            } else {
                null
            }
        }
    }

    var passText by rememberSaveable { mutableStateOf("") }
    var passErrorEnabled by rememberSaveable { mutableStateOf(false) }

    // This works like the email check but uses isValidLoginPass and the required-field message.
    val validateErrorPass by remember {
        derivedStateOf {
            if (passErrorEnabled && !isValidLoginPass(passText)) {
                R.string.bottomBar_signIn_errorMessage_obligatorio
            } else {
                null
            }
        }
    }

    // A server-side form error is computed fresh on each recomposition and takes priority over
    // local validation when both apply, as merged below.
    var errorPass: Int? =
        if (viewState is ViewState.Error && viewState.formError) {
            R.string.login_regLoginPassError
        } else {
            null
        }

    // The current field values are read when this runs, not when it is created. Focus is cleared
    // and the keyboard hidden before the request is sent.
    val onLoginButtonClicked = {
        focusManager.clearFocus()
        keyboardController?.hide()
        onLoginClick(emailText, passText)
    }

    // When the VM moves to Retry, the login is resubmitted with whatever the fields hold now. The
    // viewState key makes this fire once per state change.
    LaunchedEffect(viewState) {
        if (viewState is ViewState.Retry) {
            onLoginButtonClicked()
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(id = R.string.checkout_access_signIn_subtitle),
            Modifier.fillMaxWidth(),
            style = TextSpec.Body.M.Light
        )

        Spacer(modifier = Modifier.height(16.dp))

        val labelLowercaseText = stringResource(R.string.form_email_label_lowercase)
        val labelUppercaseText = stringResource(R.string.form_email_label_uppercase)

        // The email field shows an error only when errorMail is non-null, meaning validation is
        // enabled and the text fails isValidEmail.
        AutofillTextField(
            topLabel = labelUppercaseText,
            label = labelLowercaseText,
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent(Key.Tab) {
                    // Tab moves focus down to the password field.
                    focusManager.moveFocus(FocusDirection.Down)
                },
            testTag = "loginCheckout:email",
            text = emailText,
            error = errorMail?.let { stringResource(it) },
            onValueChange = {
                emailText = it
            },
            triggerValidator = {
                emailErrorEnabled = true
            },
            autofillTypes = listOf(AutofillType.EmailAddress),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )

        )

        Spacer(modifier = Modifier.height(12.dp))

        val passLabelLowercaseText = stringResource(R.string.form_password_label_lowercase)
        val passLabelUppercaseText = stringResource(R.string.form_password_label_uppercase)

        // Example: with formError true, login_regLoginPassError is shown even if the local check
        // passes. Otherwise the local required-field message or null is used.
        errorPass = errorPass ?: validateErrorPass

        PasswordTextField(
            topLabel = passLabelUppercaseText,
            label = passLabelLowercaseText,
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent(Key.Enter) {
                    onLoginButtonClicked()
                },
            keyboardOptions = passwordOptions(ImeAction.Done),
            keyboardActions = onDoneKeyboardAction(onLoginButtonClicked),
            testTag = "loginCheckout:password",
            text = passText,
            error = errorPass?.let { stringResource(id = it) },
            onValueChange = { passText = it },
            triggerValidator = {
                passErrorEnabled = true
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button shows the Loading state while viewState.isLoading is true and is Enabled
        // otherwise.
        PrimaryButton(
            text = stringResource(R.string.checkout_access_signIn_button),
            onClick = onLoginButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("loginCheckout:loginButton"),
            state = if (viewState.isLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The recover callback runs first, then the analytics event is logged.
        Button(
            onClick = {
                onRecoverPasswordClick()
                analyticsHelper.logEvent("checkout_login_remember_password")
            },
            text = stringResource(id = R.string.login_regForgotPass),
            typography = TextSpec.Body.M.Regular,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("loginCheckout:recoverPass")
        )

        Spacer(modifier = Modifier.height(28.dp))

        // The lambda passed in is the analytics-wrapped one from LoginRoute, so the registry event
        // is logged on each click.
        CreateAccountLink(
            onClick = onCreateAccountClick,
        )
    }
}

/**
 * Renders the create-account link as an underlined text inside a Button with zero horizontal
 * content padding.
 */
@Composable
private fun CreateAccountLink(
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .testTag("loginCheckout:createAccount"),
        contentPadding = PaddingValues(horizontal = 0.dp),
    ) {
        Text(
            stringResource(id = R.string.createAccount_link),
            textSpec = TextSpec.Body.M.Regular,
            modifier = Modifier,
            textDecoration = TextDecoration.Underline,
        )
    }
}
