/*
 * Maps a dialog's result code to a DialogResult and ignores the Intent.
 */
package com.pelmebex.activities.core.navigator.processors

import android.app.Activity.RESULT_FIRST_USER
import android.app.Activity.RESULT_OK
import android.content.Intent

internal class DefaultSelectDialogProcessor : (Int, Intent?) -> DialogResult {
    override fun invoke(resultCode: Int, data: Intent?) =
        when {
            resultCode == RESULT_OK -> DialogResult.Accepted
            // Every code other than RESULT_OK and RESULT_FIRST_USER, RESULT_CANCELED included,
            // falls through to Canceled.
            resultCode == RESULT_FIRST_USER -> DialogResult.Neutral
            else -> DialogResult.Canceled
        }
}
