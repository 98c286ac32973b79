/*
 * Builds a snackbar destination that shows the favorites add-to-shopping-bag text at INFO level
 * with LONG duration; the object holds no state, so it is a singleton.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.SnackbarDestination
import com.pelmebex.core.navigator.TargetDestination

object SizeSelectionSnackbarDestination: (DialogDestinationFactory)-> TargetDestination {
    override fun invoke(dialogs: DialogDestinationFactory): TargetDestination =
        dialogs.createSnackbarDestination(R.string.favoritos_favorites_addShoppingBag, messageLevel = SnackbarDestination.MessageLevel.INFO, duration = SnackbarDestination.Duration.LONG)
}
