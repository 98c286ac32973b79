package com.pelmebex.activities.updateapp.domain

import android.app.Activity
import android.content.Intent

/**
 * [CheckAppUpdateScope] of the policy-driven [checkAppUpdateResult]: the policy maps the result code, and a
 * result with another request code gets a [VoidResultImplementation], so the caller always has a result.
 */
internal class PolicyCheckAppUpdateScope(
        private val policy: AppUpdatePolicy,
        private val expectedCode: Int
) : CheckAppUpdateScope {

    var isHandled = false
    var isProcessEnded = false

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): CheckUpdateResult = when (requestCode) {
        expectedCode -> {
            isHandled = true
            PolicyResult { policy.processResult(resultCode, data) == AppUpdatePolicy.ResultOutcome.Success }
        }
        else -> VoidResultImplementation()
    }

    private inner class PolicyResult(private val performCheck: () -> Boolean) : CheckUpdateResult {

        override fun continueOnCancel() {
            performCheck()
            isProcessEnded = true
        }

        override fun killActivityOnFailureOrRejection(activity: Activity) {
            if (!performCheck()) activity.finish()
            isProcessEnded = true
        }
    }
}
