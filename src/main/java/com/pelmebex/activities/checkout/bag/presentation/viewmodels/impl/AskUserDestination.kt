/*
 * A singleton that builds a yes/no alert destination, with the notify-me button text as yes and
 * the common cancel text as no.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestination

object AskUserDestination: (DialogDestinationFactory)-> TargetDestination {
    override fun invoke(dialogs: DialogDestinationFactory): TargetDestination =
        dialogs.createYesNoAlertDestination(R.string.notifyMe_previous_oneSize_modal_bodycopy, yesButtonText = R.string.wear_notifyMeButton, noButtonText = R.string.common_cancel)
}
