/*
 * Maps a share dialog's result code and intent to a CustomShareResult.
 */
package com.pelmebex.core.navigator.processors

import android.app.Activity
import android.content.Intent
import com.pelmebex.activities.detail.presentation.view.CustomShareDialogFragment

/**
 * Default implementation of [CustomShareProcessor] that relies on [CustomShareDialogFragment]
 */
internal class DefaultCustomShareProcessor : CustomShareProcessor {
    override fun invoke(resultCode: Int, data: Intent?): CustomShareResult {
        // Any code other than RESULT_OK, including a cancel, counts as a dismissal.
        return if (resultCode == Activity.RESULT_OK) {
            // With RESULT_OK, the check shouldUpdateFav makes on the intent decides between
            // toggling the favourite and sharing.
            if (CustomShareDialogFragment.shouldUpdateFav(data = data)) {
                CustomShareResult.ToggleFavouriteRequested
            } else {
                CustomShareResult.PerformShareRequest
            }
        } else {
            CustomShareResult.DialogDismissed
        }
    }
}
