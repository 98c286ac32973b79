/*
 * Models what a caller can see of an update: an install in progress, a finished download still to
 * install, or nothing available.
 */
package com.pelmebex.activities.updateapp.domain

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.ktx.AppUpdateResult

sealed class AppUpdate {

    class InProgress(val installState: InstallState) : AppUpdate()

    class Downloaded(
        private val platformEntity: AppUpdateResult.Downloaded
    ) : AppUpdate() {
        /**
         * Hands off to the Play Core result to finish installing the download.
         */
        suspend fun completeUpdate() {
            platformEntity.completeUpdate()
        }
    }

    object NotAvailable : AppUpdate()
}
