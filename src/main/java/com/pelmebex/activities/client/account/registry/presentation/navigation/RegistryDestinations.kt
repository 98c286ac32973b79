/*
 * Declares navigation destinations for the registry flow: a generic error alert with retry and
 * cancel buttons, and an account-confirmed snackbar, both built through the destinationsToDialog
 * builder. destinationsToRegistry runs a configuration lambda against RegistryDestinationsFactory
 * and returns whatever that lambda yields.
 */
package com.pelmebex.activities.client.account.registry.presentation.navigation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

/**
 * Built once as a top-level value and shared by all users, unlike the snackbar below, which is
 * rebuilt on every call.
 */
val registryErrorDialogDestination: DialogDestination = destinationsToDialog {
    createAlertDialogDestination(
        messageResId = R.string.createAccount_native_generic_errormessage_bodycopy,
        titleResId = R.string.createAccount_native_generic_errormessage_title,
        buttonText = R.string.createAccount_native_generic_errormessage_retry_button,
        negativeButton = R.string.createAccount_native_generic_errormessage_cancel_button,
        requestCode = 444
    )
}

/**
 * Duration defaults to LONG; callers can pass another duration without changing the message or the
 * Done icon.
 */
fun accountConfirmedSnackBarDestination(
    duration: SnackbarDestination.Duration = SnackbarDestination.Duration.LONG
): TargetDestination =
    destinationsToDialog {
        createSnackbarDestination(
            message = R.string.createAccount_confirmation_account_dialog,
            duration = duration,
            snackbarIcon = SnackbarIcon.Done
        )
    }

/**
 * The lambda runs with RegistryDestinationsFactory as its receiver, so every call works against
 * that same object, and T is whatever the lambda returns.
 */
fun <T> destinationsToRegistry(
    config: RegistryDestinationsFactory.() -> T
) = config.invoke(RegistryDestinationsFactory)
