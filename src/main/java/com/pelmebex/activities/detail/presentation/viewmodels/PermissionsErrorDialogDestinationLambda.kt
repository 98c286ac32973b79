/*
 * Turns a DialogDestinationFactory into an alert dialog destination that shows the common Android
 * permissions error string resource, as a stateless singleton function object.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.DialogDestinationFactory

object PermissionsErrorDialogDestinationLambda: (DialogDestinationFactory) -> DialogDestination {
    override fun invoke(factory: DialogDestinationFactory): DialogDestination {
        return factory.createAlertDialogDestination(
            com.pelmebex.activities.R.string.common_androidPermissionsError1
        )
    }
}
