/*
 * Builds the reset-password screen in Jetpack Compose. A route composable collects UI state from a
 * Hilt-provided view model and passes it, along with navigation callbacks, to a stateless screen.
 * The screen branches on that state: validating shows only a full-screen loader, the error state
 * shows an expired-link notice with a button back to password recovery, and content shows the
 * new-password form. The form turns a change in its action state into a snackbar, and after a
 * success it navigates back when that snackbar is dismissed. Two previews render the content and
 * error states with placeholder field state.
 */
package com.pelmebex.activities.recoverpassword.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.ui.LocalSnackManager
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.foundation.input.text.onPreviewKeyEvent
import com.pelmebex.ui.foundation.input.text.VerifiableFieldState
import com.pelmebex.ui.foundation.input.text.previewValidator
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun ResetPasswordRoute(
    modifier: Modifier = Modifier,
    model: ResetPasswordViewModel = hiltViewModel(),
    openRecoverPassword: () -> Unit,
    goBack: () -> Unit,
) {
    // Collection is lifecycle-aware and pauses while the lifecycle is below STARTED, so the screen
    // picks up the latest state when it becomes visible again.
    val state by model.state.collectAsStateWithLifecycle()
    TrackScreenView("reset_password", "account")
    // Safe-drawing insets are added here rather than inside ResetPasswordScreen, so the previews,
    // which call the screen directly, render without them.
    ResetPasswordScreen(
        state = state,
        modifier = modifier.safeDrawingPadding(),
        openRecoverPassword = openRecoverPassword,
        goBack = goBack,
        submit = { model.submit() },
    )
}

@Composable
fun ResetPasswordScreen(
    state: ResetPasswordUiState,
    modifier: Modifier = Modifier,
    openRecoverPassword: () -> Unit,
    goBack: () -> Unit,
    submit: () -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Topbar(
                title = stringResource(R.string.login_restorepassword_title),
                navigationIcon = R.drawable.ic_close_m,
                navigationAction = goBack,
                navigationDescription = stringResource(R.string.accessibility_back_button),
                modifier = Modifier.testTag("resetpassword:topbar"),
            )
        },
    ) { _ ->
        when (state) {
            is ResetPasswordUiState.Validating -> {
                // Loader shown below
            }
            // Error is matched by equality as a single value, while content is matched by type
            // because it carries the form data.
            ResetPasswordUiState.Error -> ExpiredRequest(openRecoverPassword = openRecoverPassword)
            is ResetPasswordContent -> ValidContent(content = state, submit = submit, goBack = goBack)
        }

        // The loader sits outside the when, so it stays in composition across state changes, and
        // its visible flag can switch off when validation ends instead of the loader being removed
        // along with a branch.
        FullScreenAnimatedLoader(visible = state is ResetPasswordUiState.Validating)
    }
}

@Composable
fun ExpiredRequest(modifier: Modifier = Modifier, openRecoverPassword: () -> Unit) {
    // The top padding is applied before the horizontal padding, so the block starts 70dp down with
    // 16dp margins on each side.
    Column(
        modifier = modifier
            .padding(top = 70.dp)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.login_rememberPassword_expiredLink_title),
            textSpec = TextSpec.Title.L,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.login_rememberPassword_expiredLink_subtitle),
            textSpec = TextSpec.Body.M,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        PrimaryButton(
            text = stringResource(R.string.login_rememberPassword_expiredLink_button),
            onClick = openRecoverPassword,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ValidContent(
    modifier: Modifier = Modifier,
    content: ResetPasswordContent,
    submit: () -> Unit,
    goBack: () -> Unit,
) {
    val snackbarManager = LocalSnackManager.current

    // The effect is keyed on actionState, so it runs again only when that value changes; receiving
    // the same value twice shows no second snackbar. Each handled outcome maps to a pair of
    // (message to icon) and a dismiss callback, and any other state maps to null, so nothing is
    // shown. On Successful, goBack runs when the snackbar is dismissed, so navigation waits for
    // it; on Failure, dismissing does nothing and the form stays open for another try.
    LaunchedEffect(content.actionState) {
        when (content.actionState) {
            ResetAction.Successful -> Pair(
                first = R.string.login_restorePassword_success_text to SnackbarIcon.Done,
                second = goBack,
            )
            ResetAction.Failure -> Pair(
                first = R.string.login_restorePassword_error_text to SnackbarIcon.Exclamation,
                second = {},
            )
            else -> null
        }?.let { (messageAndIcon, onAction) ->
            val (stringResId, icon) = messageAndIcon
            snackbarManager.showMessage(
                title = Message.StringResource(stringResId),
                icon = icon,
                onDismiss = onAction,
            )
        }
    }

    // The same focus manager moves focus on Tab in the first field and clears focus before
    // submitting.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The obscured email is passed as a format argument to the subtitle string resource.
        Text(
            text = stringResource(R.string.login_restorePassword_subtitle, content.obsucatedEmail),
            textSpec = TextSpec.Body.M,
        )

        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            // The placeholder and the error use the same password-format string. The handler
            // registered for Key.Tab moves focus down, which reaches the confirmation field below.
            PasswordTextField(
                label = stringResource(R.string.form_newPassword_label_text),
                placeholder = stringResource(R.string.form_password_format_errormessage),
                state = content.password,
                autofillTypes = listOf(AutofillType.NewPassword),
                error = stringResource(R.string.form_password_format_errormessage),
                modifier = Modifier.onPreviewKeyEvent(Key.Tab) {
                    focusManager.moveFocus(FocusDirection.Down)
                },
                autoFocus = false,
            )

            // This field has no Tab handler. Whether the two passwords match is decided by the
            // validation inside passwordConfirmation, not here, and its error text is the
            // passwords-do-not-match string.
            PasswordTextField(
                label = stringResource(R.string.form_confirmPassword_label_text),
                placeholder = stringResource(R.string.form_passwordsDoNotMatch_text),
                state = content.passwordConfirmation,
                autofillTypes = listOf(AutofillType.NewPassword),
                error = stringResource(R.string.form_passwordsDoNotMatch_text),
                autoFocus = false,
            )
        }

        // Focus is cleared before submit, so neither field keeps editing focus while the request
        // runs. The button's state comes from the content, so the view model controls it.
        PrimaryButton(
            text = stringResource(R.string.login_save_button),
            onClick = {
                focusManager.clearFocus()
                submit()
            },
            modifier = Modifier
                .testTag("resetpassword:change")
                .fillMaxWidth(),
            state = content.buttonState,
        )
    }
}

/**
 * Placeholder field state for the previews only: empty text checked by previewValidator.
 */
private fun fakeFieldState() = VerifiableFieldState(initialText = "", validation = previewValidator)

@Composable
fun ResetPasswordPreview() {
    MangoThemePreviewProviders {
        // Only the fields and the obscured email are given, so the remaining content properties
        // use their defaults.
        ResetPasswordScreen(
            state = ResetPasswordContent(
                password = fakeFieldState(),
                passwordConfirmation = fakeFieldState(),
                obsucatedEmail = "us**@ex*****.example",
            ),
            openRecoverPassword = {},
            goBack = {},
            submit = {},
        )
    }
}

@Composable
fun ResetPasswordErrorPreview() {
    MangoThemePreviewProviders {
        // The error state needs no data, so this preview shows only the top bar and the
        // expired-link notice.
        ResetPasswordScreen(
            state = ResetPasswordUiState.Error,
            openRecoverPassword = {},
            goBack = {},
            submit = {},
        )
    }
}
