/*
 * Holds a string resource id and an icon, so a factory can later turn them into a snackbar
 * destination.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.navigator.DialogDestinationFactory
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon

class SnackBarMessageDestination(
    private val message: Int,
    private val snackbarIcon: SnackbarIcon,
) : (DialogDestinationFactory) -> TargetDestination {
    /**
     * Passes the stored values by name, and the factory builds the resulting TargetDestination.
     */
    override fun invoke(extracted: DialogDestinationFactory): TargetDestination {
        return extracted.createSnackbarDestination(
            message = message,
            snackbarIcon = snackbarIcon,
        )
    }
}
