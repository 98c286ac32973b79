/*
 * Turns an activity result into a deferred update outcome. handleActivityResult claims only
 * results whose request code equals expectedCode, sets isHandled and returns a
 * ResultImplementation. That result's check runs only when the caller calls continueOnCancel or
 * killActivityOnFailureOrRejection, and either call sets isProcessEnded. checkAppUpdateResult
 * reads both flags afterwards.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.install.model.ActivityResult
import timber.log.Timber

internal class CheckAppUpdateScopeImpl(
        private val forceUpdateBlock: () -> Unit,
        private val expectedCode: Int
) : CheckAppUpdateScope {

    /**
     * Stays false for results with another request code; those get null.
     */
    public var isHandled = false
    public var isProcessEnded = false

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): CheckUpdateResult? = when {
        requestCode == expectedCode -> {
            isHandled = true
            // The resultCode check is deferred: nothing is logged and forceUpdateBlock does not
            // run until one of the two result methods is called.
            ResultImplementation {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Timber.d("The user has accepted the update")
                        // Only an accepted update runs forceUpdateBlock and counts as success.
                        forceUpdateBlock()
                        true
                    }
                    Activity.RESULT_CANCELED -> {
                        Timber.d("The user has denied the update")
                        false
                    }
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        Timber.d("Some error prevented either the user from providing consent or the update to proceed")
                        false
                    }
                    else -> {
                        Timber.e("Unexpected resultCode $resultCode")
                        false
                    }
                }
            }
        }
        else -> null
    }

    private inner class ResultImplementation(private val performCheck: () -> Boolean) : CheckUpdateResult {

        override fun continueOnCancel() {
            performCheck()
            isProcessEnded = true
        }

        override fun killActivityOnFailureOrRejection(activity: Activity) {
            when {
                // A true check (RESULT_OK) keeps the activity open; denial, failure or any other
                // code finishes it.
                performCheck() -> {} // Do nothing
                else -> activity.finish()
            }
            isProcessEnded = true
        }
    }
}
