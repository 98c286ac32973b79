/*
 * A stateless singleton that builds an alert dialog destination with the no-connection retry
 * message; because it reads no state, one shared instance is enough.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinationFactory

object NoConnectionErrorDestination : (DialogDestinationFactory)-> DialogDestination {
    override fun invoke(dialogs: DialogDestinationFactory): DialogDestination =
    dialogs.createAlertDialogDestination(R.string.common_alertErrorNoConnectionRetry)
}
