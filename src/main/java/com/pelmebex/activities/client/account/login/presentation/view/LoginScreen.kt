/*
 * Login screen built with Compose, split into a stateful route and a stateless screen. LoginRoute
 * collects UiState from LoginViewModel and passes it to LoginScreen, along with the navigation
 * callbacks and the view model's action methods. LoginScreen shows an error dialog or a success
 * alert depending on the state, and always draws the login form below. Login can start from the
 * keyboard's Done action, the primary button or the dialog's retry button, and all three call the
 * same onLoginClick. While UiState reports loading, touches on the scaffold are captured and the
 * button shows its loading state.
 */
package com.pelmebex.activities.client.account.login.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.presentation.view.components.LoginSuccessAlert
import com.pelmebex.activities.client.account.login.presentation.viewmodel.ActionState
import com.pelmebex.activities.client.account.login.presentation.viewmodel.LoginViewModel
import com.pelmebex.activities.client.account.login.presentation.viewmodel.UiState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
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

@Composable
fun LoginRoute(
    onRecoverPasswordClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
    onLoginSuccess: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    model: LoginViewModel = hiltViewModel(),
) {
    // The screen view is reported twice: TrackScreenView tracks it, and LaunchedEffect(Unit) sends
    // a separate event with the same name once, when the route enters composition, not on each
    // recomposition.
    val helper = LocalMangoAnalytics.current
    TrackScreenView("my_account_login")
    LaunchedEffect(Unit) {
        helper.logEvent("my_account_login")
    }

    // The lifecycle-aware collection stops reading the view model's flow while the host lifecycle
    // is below STARTED, and resumes with the latest value.
    val state by model.state.collectAsStateWithLifecycle()

    LoginScreen(
        state = state,
        onRecoverPasswordClick = onRecoverPasswordClick,
        onCreateAccountClick = onCreateAccountClick,
        onLoginSuccess = onLoginSuccess,
        onBackClick = onBackClick,
        showLoginLikes = model::showLoginLikes,
        onLoginClick = model::onLoginClick,
        closeErrorDialog = model::closeErrorDialog,
        helper = helper,
    )
}

/**
 * LoginScreen keeps no state of its own: every action arrives as a lambda and everything shown
 * comes from UiState, so it can be driven by any state value.
 */
@Suppress("LongParameterList")
@Composable
internal fun LoginScreen(
    state: UiState,
    modifier: Modifier = Modifier,
    onRecoverPasswordClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
    onLoginSuccess: (Boolean) -> Unit = {},
    onBackClick: () -> Unit = {},
    showLoginLikes: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    closeErrorDialog: () -> Unit = {},
    helper: AnalyticsHelper = LocalMangoAnalytics.current,
) {
    Scaffold(
        modifier = modifier
            .systemBarsPadding()
            // Swallow touches while a login request is running
            .onlyIf(condition = state.isLoading) { captureClick() }
            .testTag(tag = "myAccountLogin:modal"),
        topBar = { Topbar(onBackClick = onBackClick) },
    ) {
        // Only one overlay is shown, and the general error wins when it is set at the same time as
        // a Success action state; when neither applies, only the form is drawn.
        when {
            state.isGeneralError -> ErrorAlertDialog(onRetry = onLoginClick, closeErrorDialog)
            state.actionState is ActionState.Success -> {
                (state.actionState as ActionState.Success).run {
                    LoginSuccessAlert(
                        message = if (username.isBlank()) {
                            stringResource(R.string.login_noName_regLoginWelcomeBack)
                        } else {
                            stringResource(id = R.string.login_regLoginWelcomeBack, username)
                        },
                        resId = R.drawable.ic_checked_login,
                        showingTime = LoginActivity.TIME_TO_CLOSE_WELCOME_MESSAGE,
                        callback = remember(onLoginSuccess, state, showLoginLikes) {
                            {
                                onLoginSuccess(state.isFromLoyalty)
                                showLoginLikes()
                            }
                        },
                    )
                }
            }
        }

        // Each wrapper is remembered to keep the same lambda instance across recompositions until
        // its keys change. The navigation callback runs first and the analytics event is logged
        // after it.
        val onRecoverPassword = remember(onRecoverPasswordClick, helper) {
            {
                onRecoverPasswordClick()
                helper.logEvent("my_account_login_remember_password")
            }
        }

        val onCreateAccount = remember(onCreateAccountClick, helper) {
            {
                onCreateAccountClick()
                helper.logEvent("my_account_login_registry")
            }
        }

        Body(state, onLoginClick, onRecoverPassword, onCreateAccount)
    }
}

@Composable
private fun ErrorAlertDialog(onRetry: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current

    // Network availability is checked each time this dialog composes, not observed. For example,
    // with no connection the pair is the no-internet title and subtitle; with a connection it is
    // the generic error pair. The resource ids are then resolved to strings.
    val (title, body) = context.run {
        when (isNetworkAvailable()) {
            false -> R.string.error_noInternet_title to R.string.error_noInternet_subtitle
            true -> R.string.error_generic_title to R.string.error_generic_subtitle
        }.let { stringResource(it.first) to stringResource(it.second) }
    }

    // Cancel and outside dismissal both go to onDismiss, which the route binds to
    // closeErrorDialog. Retry goes straight to onLoginClick and starts a new login attempt without
    // closing the dialog here.
    SimpleDialog(
        secondaryText = stringResource(id = R.string.common_cancel),
        onDismissRequest = onDismiss,
        secondaryAction = onDismiss,
        mainAction = onRetry,
        mainText = stringResource(id = R.string.common_retry),
        header = ModalHeader(title = title, subTitle = body),
    )
}

@Composable
private fun Body(
    state: UiState,
    onLoginClick: () -> Unit,
    onRecoverPasswordClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
) {
    // The column scrolls vertically so that all fields and buttons stay reachable when the
    // available height is smaller than the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        val focus = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current

        Text(
            stringResource(R.string.signin_signin_title),
            textSpec = TextSpec.Uppercase.XL,
        )

        // On the soft keyboard, ImeAction.Next advances to the next field. The preview key handler
        // gives a hardware Tab key the same effect by moving focus down to the password field.
        EmailTextField(
            state = state.email,
            modifier = Modifier
                .fillMaxWidth()
                .onPreviewKeyEvent(Key.Tab) { focus.moveFocus(FocusDirection.Down) }
                .testTag(tag = "myAccountLogin:email:textField")
                .padding(top = 16.dp),
            imeAction = ImeAction.Next,
        )

        PasswordTextField(
            state = state.password,
            error = stringResource(
                id = when (state.password.collectErrorAsState().value) {
                    is ErrorState.ServerError -> R.string.login_regLoginPassError
                    else -> R.string.form_password_format_errormessage
                },
            ),
            label = stringResource(id = R.string.form_password_label_text),
            modifier = Modifier
                .testTag(tag = "myAccountLogin:password:textField")
                .padding(bottom = 16.dp),
            keyboardOptions = passwordOptions(ImeAction.Done),
            keyboardActionHandler = remember(onLoginClick, keyboard) {
                // The Done action on the password keyboard submits like the login button: it calls
                // onLoginClick and then hides the keyboard, which can be null.
                KeyboardActionHandler {
                    onLoginClick()
                    keyboard?.hide()
                }
            },
        )

        PrimaryButton(
            text = stringResource(R.string.signin_signin_button),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "myAccountLogin:loginButton"),
            state = if (state.isLoading) ButtonState.Loading else ButtonState.Enabled,
            onClick = remember(onLoginClick, keyboard) {
                {
                    onLoginClick()
                    keyboard?.hide()
                }
            },
        )

        // The create-account button appears only when the state allows registration; the
        // recover-password link below it is always shown.
        if (state.showRegistry) {
            SecondaryButton(
                text = stringResource(R.string.signIn_createAccount_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "myAccountLogin:createAccountButton"),
                onClick = onCreateAccountClick,
            )
        }

        Button(
            text = stringResource(R.string.signin_rememberPassword_link),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "myAccountLogin:forgotPasswordLink"),
            typography = TextSpec.Title.S,
            textDecoration = TextDecoration.Underline,
            onClick = onRecoverPasswordClick,
        )
    }
}

/**
 * This private overload wraps the foundation Topbar and adds a back arrow icon; the icon is
 * clickable with a button role and calls onBackClick.
 */
@Composable
private fun Topbar(onBackClick: () -> Unit) = Topbar(
    false,
    modifier = Modifier.testTag(tag = "myAccountLogin:title"),
    navigation = {
        Icon(
            id = R.drawable.ic_arrow_back,
            modifier = Modifier
                .clickable(enabled = true, role = Role.Button, onClick = onBackClick)
                .testTag(tag = "myAccountLogin:backButton"),
            contentDescription = stringResource(R.string.accessibility_back_button),
        )
    },
)

@Composable
fun LoginScreenPreview(modifier: Modifier = Modifier) {
    MangoThemePreviewProviders(
        content = {},
    )
}
