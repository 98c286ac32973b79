package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestination

/**
 * The plain error alert of the favourites screen, with the common generic error text and an OK
 * button.
 */
internal fun DialogDestinationFactory.genericErrorDialog(): TargetDestination =
    createAlertDialogDestination(R.string.common_common_error_generic)

/**
 * Asked before opening Notify Me for an out-of-stock single-size favourite; "yes" is read back as
 * DialogResult.Accepted by dialogResponseProcessor.
 */
internal fun DialogDestinationFactory.notifyMeConfirmationDialog(): TargetDestination =
    createYesNoAlertDestination(R.string.notifyMe_previous_oneSize_modal_bodycopy)
