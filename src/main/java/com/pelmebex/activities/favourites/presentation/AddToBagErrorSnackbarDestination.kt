/*
 * Builds the snackbar destination shown when adding a favourite to the bag fails. It is a
 * long-duration snackbar with an exclamation icon, attached to the frame_layout view.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

internal object AddToBagErrorSnackbarDestination : (DialogDestinationFactory) -> TargetDestination {

    /**
     * The factory argument is ignored; the destination comes from createSnackbarDestination called
     * on the DialogDestinationFactory type itself.
     */
    override operator fun invoke(destinationsToDialog: DialogDestinationFactory): TargetDestination =
        DialogDestinationFactory.createSnackbarDestination(
            message = R.string.snackbar_addToBag_error_text_9,
            viewId = R.id.frame_layout,
            duration = SnackbarDestination.Duration.LONG,
            snackbarIcon = SnackbarIcon.Exclamation,
        )
}
