/*
 * Builds a yes/no alert destination from string resources. The yes button uses the notify-me label
 * and the no button uses the common cancel label.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestination

internal object AskUserDestination : (DialogDestinationFactory) -> TargetDestination {

    /**
     * The factory argument passed in is not used.
     */
    override operator fun invoke(destinationsToDialog: DialogDestinationFactory): TargetDestination =
        DialogDestinationFactory.createYesNoAlertDestination(
            messageId = R.string.notifyMe_previous_oneSize_modal_bodycopy,
            yesButtonText = R.string.wear_notifyMeButton,
            noButtonText = R.string.common_cancel,
        )
}
