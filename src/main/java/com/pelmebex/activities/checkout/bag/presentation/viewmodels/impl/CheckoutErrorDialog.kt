/*
 * Chooses which alert dialog destination to show for a failed request.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.network.ApiError

class CheckoutErrorDialog(val apiError: ApiError?) : (DialogDestinationFactory)-> DialogDestination {
    override fun invoke(dialogs: DialogDestinationFactory): DialogDestination {
        // A null apiError is treated as a connectivity failure and gets the no-connection retry
        // text; any non-null error gets the download-data error text.
        return if (apiError==null)
            dialogs.createAlertDialogDestination(R.string.common_alertErrorNoConnectionRetry)
        else
            dialogs.createAlertDialogDestination(R.string.common_alertErrorDownloadData)
    }
}
