/*
 * Shows a password recovery form driven by a view model's UI state. The route collects that state
 * and logs a screen view. It passes the state and stable callbacks to a stateless screen. In the
 * screen, the email keyboard's Done action and the send button both clear focus, then call submit.
 * The action state drives the outcome: Failure shows a snackbar, and Successful shows a dialog
 * that hides itself and navigates back. A preview renders the screen with default state and no-op
 * callbacks.
 */
package com.pelmebex.activities.recoverpassword.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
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
import com.pelmebex.ui.foundation.dialog.ModalHeader
import com.pelmebex.ui.foundation.dialog.SimpleDialog
import com.pelmebex.ui.foundation.input.text.EmailTextField
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Connects the view model to the stateless screen and adds safe drawing insets to the caller's
 * modifier.
 */
@Composable
internal fun RecoverPasswordRoute(
    modifier: Modifier = Modifier,
    model: RecoverPasswordViewModel = hiltViewModel(),
    goBack: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the state updates only while the
    // screen is visible.
    val state by model.state.collectAsStateWithLifecycle()

    TrackScreenView(
        screenName = "recovery_password",
        contentGroup = "account",
    )

    // The lambdas are remembered with the model as key, so each recomposition passes the same
    // instances unless the model itself changes.
    RecoverPasswordScreen(
        state = state,
        modifier = modifier.safeDrawingPadding(),
        goBack = goBack,
        submit = remember(model) { { model.submit() } },
        hideDialog = remember(model) { { model.hideDialog() } },
    )
}

@Composable
internal fun RecoverPasswordScreen(
    state: RecoverPasswordUiState,
    modifier: Modifier = Modifier,
    goBack: () -> Unit,
    submit: () -> Unit,
    hideDialog: () -> Unit,
) {
    val snackbarManager = LocalSnackManager.current
    // Keying on actionState restarts the effect only when that value changes. The snackbar
    // therefore appears once per change into Failure, not on every recomposition, and not again
    // while the value stays equal.
    LaunchedEffect(state.actionState) {
        when (state.actionState) {
            RecoverAction.Failure -> snackbarManager.showMessage(
                title = Message.StringResource(R.string.login_rememberPassword_error_text),
                icon = SnackbarIcon.Exclamation,
            )

            else -> Unit
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            Topbar(
                title = stringResource(R.string.login_rememberPassword_title),
                navigationIcon = R.drawable.ic_arrow_back,
                navigationAction = goBack,
                navigationDescription = stringResource(R.string.accessibility_back_button),
                modifier = Modifier.testTag("forgot:topbar"),
            )
        },
    ) { scaffoldPadding ->
        val focusManager = LocalFocusManager.current
        // Remembered so the same requester stays attached to the email field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 24.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.login_rememberPassword_subtitle),
                textSpec = TextSpec.Body.M,
            )

            EmailTextField(
                state = state.email,
                imeAction = ImeAction.Done,
                keyboardActionHandler = {
                    focusManager.clearFocus()
                    submit()
                },
                focusRequester = focusRequester,
            )
            // The Unit key runs this once when the content enters composition. Effects run after
            // composition is applied, so the requester is already attached to the field when focus
            // is requested.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }

            // Enabled or loading appearance comes from buttonState. This composable does not block
            // repeated submits itself.
            PrimaryButton(
                text = stringResource(R.string.login_send_button),
                state = state.buttonState,
                onClick = {
                    focusManager.clearFocus()
                    submit()
                },
                modifier = Modifier
                    .testTag("forgot:continue")
                    .fillMaxWidth(),
            )
        }
    }

    // The dialog is composed on every recomposition for as long as the state holds Successful.
    // Both the OK action and dismissal call hideDialog and then goBack, so closing it either way
    // also leaves the screen.
    if (state.actionState is RecoverAction.Successful) {
        SimpleDialog(
            header = ModalHeader(
                title = stringResource(R.string.login_rememberPassword_mailSent_title),
                subTitle = stringResource(R.string.login_rememberPassword_mailSent_subtitle),
            ),
            mainText = stringResource(R.string.login_ok_button),
            mainAction = {
                hideDialog()
                goBack()
            },
            onDismissRequest = {
                hideDialog()
                goBack()
            },
        )
    }
}

@Preview
@Composable
fun RecoverPasswordPreview() {
    // Wraps the screen in the preview theme so it can render with a default RecoverPasswordUiState
    // and no view model.
    MangoThemePreviewProviders {
        RecoverPasswordScreen(
            state = RecoverPasswordUiState(),
            goBack = {},
            submit = {},
            hideDialog = {},
        )
    }
}
