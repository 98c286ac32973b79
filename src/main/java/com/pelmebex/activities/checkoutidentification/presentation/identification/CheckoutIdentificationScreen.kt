/*
 * Builds the checkout sign-in screen. CheckoutIdentificationRoute reads the view model's UI state,
 * logs the screen view and navigates once the login action reaches Success, then passes plain
 * callbacks to CheckoutIdentificationScreen. That screen wraps each button callback with its
 * analytics event, shows a retry dialog on a general error, and hands the wrapped callbacks to
 * Body. Body lays out the e-mail and password fields and four buttons. A Loading flag, derived
 * from the action state, blocks touches and puts the login button into its loading state.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.checkoutidentification.analytic.logGuestCheckoutClick
import com.pelmebex.activities.checkoutidentification.analytic.logLoginClick
import com.pelmebex.activities.checkoutidentification.analytic.logLoginShow
import com.pelmebex.activities.checkoutidentification.analytic.logRecoverPassClick
import com.pelmebex.activities.checkoutidentification.analytic.logRegistryClick
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.ui.foundation.ModalTopbar
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.input.text.EmailTextField
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.foundation.input.text.onPreviewKeyEvent
import com.pelmebex.ui.foundation.input.text.passwordOptions
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Checkout identification: sign in, create an account or go on as a guest. A successful login
 * and the guest choice both lead to navToCheckout.
 */
@Composable
fun CheckoutIdentificationRoute(
    dismiss: () -> Unit,
    recoverPassword: () -> Unit,
    navToRegistry: () -> Unit,
    navToCheckout: () -> Unit,
    vm: CheckoutIdentificationViewModel = hiltViewModel(),
) {
    val analytics = LocalMangoAnalytics.current
    TrackScreenView("checkout_identify", "checkout")
    // Keyed on Unit, so the event is logged once each time the route enters composition.
    LaunchedEffect(Unit) {
        analytics.logLoginShow()
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // updates made in the background are picked up when the screen returns.
    val state by vm.state.collectAsStateWithLifecycle()

    // Keyed on the action state, so a success navigates once per transition into Success.
    LaunchedEffect(state.actionState) {
        if (state.actionState is LoginAction.Success) {
            navToCheckout()
        }
    }

    // The login and close-error lambdas are remembered per view model, so the screen gets stable
    // instances across recompositions. The trailing Unit makes each lambda a () -> Unit, whatever
    // vm.login() and vm.closeErrorDialog() return. navToCheckout is also passed as the guest
    // callback.
    CheckoutIdentificationScreen(
        state,
        dismiss,
        remember(vm) { { vm.login(); Unit } },
        recoverPassword,
        navToRegistry,
        navToCheckout,
        remember(vm) { { vm.closeErrorDialog(); Unit } },
    )
}

/**
 * Takes everything as state and callbacks, and the analytics helper as a parameter that defaults
 * to the composition local, so a caller can supply another helper.
 */
@Suppress("LongParameterList")
@Composable
internal fun CheckoutIdentificationScreen(
    state: CheckoutIdentificationUiState,
    onClose: () -> Unit,
    onLoginClick: () -> Unit,
    onRecoverPasswordClick: () -> Unit,
    onRegistryClick: () -> Unit,
    onGuestClick: () -> Unit,
    onCloseErrorDialog: () -> Unit,
    modifier: Modifier = Modifier,
    analytics: AnalyticsHelper = LocalMangoAnalytics.current,
) {
    // Only Loading counts; any other action state leaves the form interactive.
    val isLoading = state.actionState is LoginAction.Loading
    // Touches are swallowed while the login request runs.
    Scaffold(
        modifier = modifier
            .onlyIf(condition = isLoading) { captureClick() }
            .testTag(tag = "identificationCheckout"),
        topBar = {
            ModalTopbar(
                title = stringResource(R.string.checkout_access_title),
                navigationAction = onClose,
            )
        },
    ) {
        // The dialog stays composed for as long as the state is GeneralError. Retry gets the
        // unwrapped onLoginClick, so retrying from the dialog logs no login-click event.
        if (state.actionState is LoginAction.GeneralError) {
            ErrorAlertDialog(onRetry = onLoginClick, onDismiss = onCloseErrorDialog)
        }

        // Each event is logged after its callback has run.
        val onLogin = remember(onLoginClick, analytics) {
            {
                onLoginClick()
                analytics.logLoginClick()
            }
        }
        // Like onLogin, each wrapper is rebuilt only when its callback or the analytics helper
        // changes, so Body receives the same lambdas between recompositions.
        val onRecoverPassword = remember(onRecoverPasswordClick, analytics) {
            {
                onRecoverPasswordClick()
                analytics.logRecoverPassClick()
            }
        }
        val onRegistry = remember(onRegistryClick, analytics) {
            {
                onRegistryClick()
                analytics.logRegistryClick()
            }
        }
        val onGuest = remember(onGuestClick, analytics) {
            {
                // onGuestClick is the route's navToCheckout, so the guest event is logged after
                // navigation has been requested.
                onGuestClick()
                analytics.logGuestCheckoutClick()
            }
        }

        // Only the wrapped callbacks reach Body, so every button press there also logs its event.
        Body(state, isLoading, onLogin, onRecoverPassword, onRegistry, onGuest)
    }
}

/**
 * Composed only while the action state is GeneralError; onRetry and onDismiss come straight from
 * the screen's parameters.
 */
@Composable
private fun ErrorAlertDialog(onRetry: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The wording depends on the connection when the dialog is composed; both variants retry and
    // dismiss the same way.
    val (title, body) = when (context.isNetworkAvailable()) {
        false -> R.string.error_noInternet_title to R.string.error_noInternet_subtitle
        true -> R.string.error_generic_title to R.string.error_generic_subtitle
    }.let { stringResource(it.first) to stringResource(it.second) }

    // Retry is the main action. Both the cancel button and a dismiss request such as back call
    // onDismiss, so the dialog goes away only through one of the two callbacks.
    SimpleDialog(
        secondaryText = stringResource(id = R.string.common_cancel),
        onDismissRequest = onDismiss,
        secondaryAction = onDismiss,
        mainAction = onRetry,
        mainText = stringResource(id = R.string.common_retry),
        header = ModalHeader(title = title, subTitle = body),
    )
}

/**
 * The column holds sign-in first, then account creation and the guest link. Tab or Next on the
 * e-mail field moves focus down, and the password's Done action shares one submit with the login
 * button.
 */
@Suppress("LongParameterList")
@Composable
private fun Body(
    state: CheckoutIdentificationUiState,
    isLoading: Boolean,
    onLoginClick: () -> Unit,
    onRecoverPasswordClick: () -> Unit,
    onRegistryClick: () -> Unit,
    onGuestClick: () -> Unit,
) {
    // The padding comes after verticalScroll, so it belongs to the scrolled content and moves with
    // it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val focus = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        // One submit serves both the Done key and the login button. It calls the already wrapped
        // onLoginClick, so both paths log the login click, then hides the keyboard. The keyboard
        // controller can be null, hence the safe call.
        val submit: () -> Unit = remember(onLoginClick, keyboard) {
            {
                onLoginClick()
                keyboard?.hide()
            }
        }

        Text(
            stringResource(R.string.checkout_access_signIn_title),
            textSpec = TextSpec.Uppercase.XL,
        )
        Text(
            stringResource(R.string.checkout_access_signIn_subtitle),
            textSpec = TextSpec.Body.M,
        )

        // The Tab key moves focus down to the password field, matching the Next action on the soft
        // keyboard.
        EmailTextField(
            state = state.email,
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent(Key.Tab) { focus.moveFocus(FocusDirection.Down) }
                .testTag(tag = "identificationCheckout:email"),
            imeAction = ImeAction.Next,
        )

        // A credential rejection from the server shows its own message instead of the format one.
        PasswordTextField(
            state = state.password,
            error = stringResource(
                id = when (state.password.collectErrorAsState().value) {
                    is ErrorState.ServerError -> R.string.login_regLoginPassError
                    else -> R.string.form_password_format_errormessage
                },
            ),
            label = stringResource(id = R.string.form_password_label_text),
            modifier = Modifier.testTag(tag = "identificationCheckout:password"),
            keyboardOptions = passwordOptions(ImeAction.Done),
            keyboardActionHandler = remember(submit) { KeyboardActionHandler { submit() } },
        )

        // Uses the same isLoading flag that makes the screen swallow touches.
        PrimaryButton(
            text = stringResource(R.string.checkout_access_signIn_button),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "identificationCheckout:loginButton"),
            state = if (isLoading) ButtonState.Loading else ButtonState.Enabled,
            onClick = submit,
        )

        // Underlined text-style button; its click goes through the wrapper that logs the
        // recover-password event.
        Button(
            text = stringResource(R.string.signin_rememberPassword_link),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "identificationCheckout:recoverPass"),
            typography = TextSpec.Title.S,
            textDecoration = TextDecoration.Underline,
            onClick = onRecoverPasswordClick,
        )

        // spacedBy puts 16dp between children, and this title adds its own 16dp top padding, so
        // the create-account section starts 32dp below the recover-password link.
        Text(
            stringResource(R.string.checkout_access_createAccount_title),
            modifier = Modifier.padding(top = 16.dp),
            textSpec = TextSpec.Title.M,
        )
        Text(
            stringResource(R.string.checkout_access_createAccount_subtitle),
            textSpec = TextSpec.Body.M,
        )

        // onRegistryClick is bound by the route to navToRegistry, wrapped with the registry-click
        // event.
        SecondaryButton(
            text = stringResource(R.string.checkout_access_createAccount_button),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "identificationCheckout:createAccountButton"),
            onClick = onRegistryClick,
        )

        // The guest path skips login: onGuestClick ends at navToCheckout, the same destination a
        // successful login reaches.
        Button(
            text = stringResource(R.string.checkout_access_guest_link),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "identificationCheckout:guestButton"),
            typography = TextSpec.Title.M,
            textDecoration = TextDecoration.Underline,
            onClick = onGuestClick,
        )
    }
}
