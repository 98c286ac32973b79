/*
 * Injectable helper that builds MangoAlertDestination alerts, so callers can get alert
 * destinations through dependency injection instead of the static factory.
 */
package com.pelmebex.core.navigator

import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.core.navigator.DialogDestination.MangoAlertDestination
import javax.inject.Inject

/**
 * Util that creates [TargetDestination].
 */
class DialogDestinations @Inject constructor() {

    @JvmOverloads
    fun createAlert(
        @StringRes messageId: Int,
        @StringRes buttonText: Int = R.string.common_ok,
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE
    ): TargetDestination {
        // Only the message, button and request code are set; the title and other buttons keep
        // MangoAlertDestination's own defaults.
        return MangoAlertDestination(
            messageId,
            buttonTextId = buttonText,
            requestCode = requestCode
        )
    }

    @JvmOverloads
    fun createAlertDialogWithTitle(
        @StringRes title: Int,
        @StringRes messageId: Int,
        @StringRes positiveButtonText: Int = R.string.common_ok,
        @StringRes negativeButtonText: Int = R.string.common_cancel,
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE
    ): TargetDestination {
        // The title goes second positionally, matching the constructor order used by
        // createAlertDialogDestination; the neutral button keeps its default.
        return MangoAlertDestination(
            messageId,
            title,
            positiveButtonText,
            negativeButtonText,
            requestCode = requestCode
        )
    }
}
