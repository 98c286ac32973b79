/*
 * Decides from a dialog result whether notify-me succeeded: it is true only for RESULT_OK with the
 * feedback extra set.
 */
package com.pelmebex.activities.client.notifyme.presentation

import android.app.Activity
import android.content.Intent

class NotifyMeFeedbackProcessor : (Int, Intent?) -> Boolean {

    /**
     * A null intent or a missing extra gives false, even with RESULT_OK.
     */
    override fun invoke(
        resultCode: Int,
        data: Intent?
    ): Boolean =
        resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra(
                NotifyMeBottomSheetDialogFragment.EXTRA_FEEDBACK_MESSAGE,
                false
            ) ?: false
}
