/*
 * Turns a SuccessMessage into a navigation target that shows a long snackbar with the done icon
 * and the message's string. The JvmName sets the class name that Java callers use.
 */
@file:JvmName("SuccessMessageKt")

package com.pelmebex.activities.client.newslettersubscription.presentation

import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

fun SuccessMessage.createSnackbar(): TargetDestination =
    destinationsToDialog {
        buildSnackbarDestination(messageResId) {
            it.setSnackBarIcon(SnackbarIcon.Done)
            it.setDuration(SnackbarDestination.Duration.LONG)
        }
    }
