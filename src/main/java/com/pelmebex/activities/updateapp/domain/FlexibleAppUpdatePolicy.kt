/*
 * Decides when to offer a flexible Play in-app update and turns the update flow's activity result
 * into an outcome, reporting to analytics along the way. isUpdateRequired first checks that a
 * flexible update is allowed, then compares the offered version code with the one saved through
 * the repo. It saves the new code before returning UpdateFlexible, so a later check for the same
 * code returns Ignore. processResult is called afterwards with the result code from the update
 * flow.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics
import com.pelmebex.core.featureswitch.FeatureSwitch
import timber.log.Timber

/**
 * Flexible update policy: prompts for each available version once and only once.
 */
internal class FlexibleAppUpdatePolicy(
    private val featureSwitch: FeatureSwitch,
    private val appUpdateRepo: AppUpdateRepo,
    private val analytics: AppUpdateAnalytics,
) : AppUpdatePolicy {

    /**
     * Continuous, unlike the immediate policy's SingleShot; what the run mode changes is left to
     * the caller.
     */
    override val runMode: AppUpdatePolicy.RunMode = AppUpdatePolicy.RunMode.Continuous

    override fun toString(): String = "Flexible Update Policy"

    /**
     * Read on every access, so a change to the feature switch takes effect without rebuilding the
     * policy.
     */
    override val isPolicyEnabled: Boolean
        get() = !featureSwitch.isFlexibleAppUpdateBlocked

    override suspend fun isUpdateRequired(updateInfo: AppUpdateInfo): AppUpdatePolicy.UpdateOperation {
        Timber.i("available version code=${updateInfo.availableVersionCode()}")
        Timber.i("update availability=${updateInfo.updateAvailability()}")
        Timber.i("install status: ${updateInfo.installStatus()}")

        return if (updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            val newVersion = updateInfo.availableVersionCode()
            // Example: saved 0 and offered 1205 gives UpdateFlexible and stores 1205; a later
            // check offering 1205 again gives Ignore, while 1206 would prompt again.
            if (appUpdateRepo.getLastAppVersionRequested() != newVersion) {
                // we haven't requested here before
                appUpdateRepo.setLastAppVersionRequested(newVersion)
                AppUpdatePolicy.UpdateOperation.UpdateFlexible
            } else {
                // this version has already been prompted to update
                AppUpdatePolicy.UpdateOperation.Ignore
            }
        } else {
            // a flexible update isn't allowed for this version
            AppUpdatePolicy.UpdateOperation.Ignore
        }
    }

    override fun processResult(resultCode: Int, data: Intent?): AppUpdatePolicy.ResultOutcome {
        // Counted as a shown dialog for every result code, including failures and unexpected ones.
        analytics.onShowAppUpdateDialog()
        return when (resultCode) {
            RESULT_OK -> {
                analytics.onAcceptAppUpdate()
                // The user has accepted the update.
                Timber.d("The user has accepted the update.")
                AppUpdatePolicy.ResultOutcome.Success
            }
            RESULT_CANCELED -> {
                analytics.onCancelAppUpdate()
                // The user has denied the update.
                Timber.d("The user has denied the update.")
                AppUpdatePolicy.ResultOutcome.UserCancelled
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                Timber.d("Some error prevented either the user from providing consent or the update to proceed.")
                AppUpdatePolicy.ResultOutcome.Failure
            }
            else -> {
                Timber.e("Unexpected resultCode $resultCode")
                AppUpdatePolicy.ResultOutcome.Failure
            }
        }
    }
}
