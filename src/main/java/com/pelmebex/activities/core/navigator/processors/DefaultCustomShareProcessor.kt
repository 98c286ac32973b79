/*
 * Maps a share dialog's activity result to a CustomShareResult. Only RESULT_OK counts as a choice.
 * In that case CustomShareDialogFragment.shouldUpdateFav picks between a favourite toggle and a
 * share.
 */
package com.pelmebex.activities.core.navigator.processors

import android.app.Activity
import android.content.Intent
import com.pelmebex.activities.detail.presentation.view.CustomShareDialogFragment

internal class DefaultCustomShareProcessor : (Int, Intent?) -> CustomShareResult {
    override fun invoke(resultCode: Int, data: Intent?) =
        if (resultCode == Activity.RESULT_OK) {
            if (CustomShareDialogFragment.shouldUpdateFav(data)) {
                CustomShareResult.ToggleFavouriteRequested
            } else {
                CustomShareResult.PerformShareRequest
            }
        } else {
            // Any other code, RESULT_CANCELED included, counts as dismissed.
            CustomShareResult.DialogDismissed
        }
}
