/*
 * Builds the long-duration snackbar destination that confirms a favourite was added to the
 * shopping bag. It is attached to the frame_layout view and, unlike the error snackbar, has no
 * icon.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination

internal object AddToBagSnackbarDestination : (DialogDestinationFactory) -> TargetDestination {

    /**
     * The argument is not read; the factory call is made on the type itself.
     */
    override operator fun invoke(destinationsToDialog: DialogDestinationFactory): TargetDestination =
        DialogDestinationFactory.createSnackbarDestination(
            message = R.string.favoritos_favorites_addShoppingBag,
            viewId = R.id.frame_layout,
            duration = SnackbarDestination.Duration.LONG,
        )
}
