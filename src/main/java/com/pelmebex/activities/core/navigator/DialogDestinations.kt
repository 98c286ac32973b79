/*
 * Builds alert-dialog destinations from string resource ids, filling in a common OK label (and,
 * for the titled form, a Cancel label) and an invalid request code when callers omit them;
 * @JvmOverloads also gives Java callers the shorter overloads.
 */
package com.pelmebex.activities.core.navigator

import androidx.annotation.StringRes
import com.pelmebex.activities.R
import javax.inject.Inject

class DialogDestinations @Inject constructor() {

    @JvmOverloads
    fun createAlert(
            @StringRes messageId: Int,
            @StringRes buttonText: Int = R.string.common_ok,
            requestCode: Int = TargetDestination.INVALID_REQUEST_CODE
    ): TargetDestination {
        return DialogDestination.MangoAlertDestination(
                message = messageId,
                buttonText = buttonText,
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
        // The positive label is passed as buttonText and the negative one as negativeButton; the
        // untitled form above sets neither title nor negativeButton.
        return DialogDestination.MangoAlertDestination(
                message = messageId,
                title = title,
                buttonText = positiveButtonText,
                negativeButton = negativeButtonText,
                requestCode = requestCode
        )
    }
}
