package com.pelmebex.activities.updateapp.domain

import android.app.Activity

/**
 * A [CheckUpdateResult] that ignores any update results.
 */
internal class VoidResultImplementation : CheckUpdateResult {
    /**
     * Cancellation is ignored and nothing is resumed or retried.
     */
    override fun continueOnCancel() { /* do nothing */ }
    /**
     * The activity stays open even when the update fails or is rejected.
     */
    override fun killActivityOnFailureOrRejection(activity: Activity) { /* do nothing */ }
}
