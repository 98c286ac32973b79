/*
 * Stateless singleton that asks the given factory for an alert dialog showing the shared
 * download-data error string.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinationFactory

/**
 * One shared instance serves every caller.
 */
object AlertErrorDestination : (DialogDestinationFactory) -> DialogDestination {
    override fun invoke(extracted: DialogDestinationFactory): DialogDestination {
        return extracted.createAlertDialogDestination(R.string.common_alertErrorDownloadData)
    }
}
