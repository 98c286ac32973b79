/*
 * Shows a bottom sheet in which the user confirms their password to delete their account.
 * DeleteAccountModal wraps DeleteAccount in the sheet. DeleteAccount reads its state from
 * DeleteAccountViewModel and calls deleteAccount from either the button or the keyboard's Done
 * action. It then reacts to the resulting action state by closing the sheet and showing a
 * snackbar. NewsletterClickableText renders body copy whose "Subscriptions" link opens the
 * subscriptions screen.
 */
package com.pelmebex.activities.client.account.delete.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R as ActivitiesR
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.snackbar.manager.ui.LocalSnackManager
import com.pelmebex.ui.R as UiR
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.input.text.ErrorState
import com.pelmebex.ui.foundation.input.text.PasswordTextField
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

/**
 * Logs a "delete_account" screen view and passes one dismiss callback to both the sheet's dismiss
 * request and the inner content, so a swipe-away and a handled result close the sheet through the
 * same path.
 */
@Composable
fun DeleteAccountModal(
    onDissmiss: () -> Unit,
    openSubscriptions: () -> Unit,
    openHome: () -> Unit,
) {
    TrackScreenView("delete_account")

    // skipPartiallyExpanded makes the sheet open fully expanded instead of stopping at a partial
    // height.
    ModalBottomSheet(
        title = stringResource(UiR.string.myAccount_myDetails_deleteAccount_title),
        onDismissRequest = onDissmiss,
        skipPartiallyExpanded = true,
    ) {
        DeleteAccount(
            openHome = openHome,
            openSubscriptions = openSubscriptions,
            dismiss = onDissmiss,
        )
    }
}

/**
 * The snackbar manager comes from the composition local and the view model from Hilt by default,
 * so callers can supply their own instances.
 */
@Composable
private fun DeleteAccount(
    openHome: () -> Unit,
    openSubscriptions: () -> Unit,
    dismiss: () -> Unit,
    snackbarManager: SnackbarManager = LocalSnackManager.current,
    viewModel: DeleteAccountViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    val actionState = state.actionState
    // React to the outcome of the delete request
    LaunchedEffect(actionState) {
        // The effect is keyed on actionState, so each branch runs once per new outcome. The error
        // branch resets the view model state before closing the sheet and showing the error
        // message. The success branch navigates home before dismissing and then shows the
        // confirmation. Any other action state does nothing.
        if (state.actionState is ActionState.DissmissError) {
            viewModel.resetState()
            dismiss()
            snackbarManager.showMessage(
                Message.StringResource(ActivitiesR.string.myAccount_myDetails_deleteAccount_error_text),
            )
        } else if (state.actionState is ActionState.Success) {
            openHome()
            dismiss()
            snackbarManager.showMessage(
                Message.StringResource(ActivitiesR.string.myAccount_myDetails_deleteAccount_confirmation),
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .testTag("deleteAccount"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NewsletterClickableText(
            onClick = openSubscriptions,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .testTag("suscriptionsText"),
        )
        Text(
            text = stringResource(UiR.string.myAccount_myDetails_deleteAccount_confirmPassword),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("confirmPasswordText"),
            textSpec = TextSpec.Body.M,
        )
        // The error is read from the password field's own state. ServerError selects the
        // current-password message, and every other error value, including none, selects the
        // generic password format message.
        val passwordError by state.verificationPasswordState.collectErrorAsState()
        val format = when (passwordError) {
            ErrorState.ServerError -> ActivitiesR.string.form_current_password_format_errormessage
            else -> ActivitiesR.string.form_password_format_errormessage
        }
        // Pressing Done on the keyboard calls deleteAccount exactly like the button does. Autofill
        // is offered as a password, and the error text is always passed, with the field state
        // deciding when it is shown.
        PasswordTextField(
            label = stringResource(UiR.string.myAccount_myDetails_password_placeholder),
            error = stringResource(format),
            state = state.verificationPasswordState,
            modifier = Modifier
                .testTag("deleteAccount:currentPassword:textField")
                .padding(bottom = 32.dp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActionHandler = KeyboardActionHandler { viewModel.deleteAccount() },
            autofillTypes = listOf(AutofillType.Password),
        )
        PrimaryButton(
            text = stringResource(UiR.string.myAccount_myDetails_deleteAccount_button),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("deleteButton"),
            onClick = viewModel::deleteAccount,
            state = when {
                // The button shows its Loading state while the view model reports loading and is
                // Enabled in every other case.
                state.isLoading() -> ButtonState.Loading
                else -> ButtonState.Enabled
            },
        )
    }
}

@Composable
private fun NewsletterClickableText(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // getText keeps the resource's styling. formatHtml binds the "Subscriptions" link to onClick
    // and returns the display text together with a click handler.
    val buttonText = resources().getText(UiR.string.myAccount_myDetails_deleteAccount_bodycopy).formatHtml(
        Pair("Subscriptions", onClick),
    )
    // ClickableText passes the tapped character offset to handleClick, which maps that offset to
    // the bound link action.
    ClickableText(
        text = buttonText.text,
        textSpec = TextSpec.Body.M,
        modifier = modifier,
    ) { offset ->
        buttonText.handleClick(offset)
    }
}
