/*
 * Decides whether to start an immediate Play in-app update and maps the flow's activity result to
 * an outcome, reporting to analytics. Unlike the flexible policy it keeps no stored version, so
 * every check that finds an allowed immediate update returns UpdateImmediate again. Its enabled
 * flag comes from a minimum version held in a feature switch. When no update can be started it
 * records the offered version to analytics and Crashlytics and logs an error.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics
import com.pelmebex.core.featureswitch.FeatureSwitch
import timber.log.Timber

internal class ImmediateUpdatePolicy(
    private val featureSwitch: FeatureSwitch,
    private val appUpdateAnalytics: AppUpdateAnalytics,
) : AppUpdatePolicy {

    override val runMode: AppUpdatePolicy.RunMode = AppUpdatePolicy.RunMode.SingleShot

    override fun toString(): String = "Immediate Update Policy"

    /**
     * Enabled only when the feature switch's minimum version is above 250002; 250002 or lower,
     * including zero, leaves it disabled.
     */
    override val isPolicyEnabled: Boolean
        get() = featureSwitch.minAppVersionForImmediateUpdate > 250002L

    override suspend fun isUpdateRequired(updateInfo: AppUpdateInfo): AppUpdatePolicy.UpdateOperation {
        Timber.i("available version code=${updateInfo.availableVersionCode()}")
        Timber.i("update availability=${updateInfo.updateAvailability()}")
        Timber.i("install status: ${updateInfo.installStatus()}")

        // An update the app already started and left in progress is resumed whatever the allowed
        // types; otherwise an update must be available and allowed as immediate.
        return if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
                   (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
        ) {
            AppUpdatePolicy.UpdateOperation.UpdateImmediate
        } else {
            // Reached for any other state, such as no update available, so the error report below
            // is sent on every such check.
            val availableVersion = updateInfo.availableVersionCode()
            appUpdateAnalytics.onErrorImmediateUpdate(availableVersion)
            Firebase.crashlytics.setCustomKey("available_version", availableVersion)
            Timber.e(RuntimeException("[ImmediateUpdate] New version not available, version code: $availableVersion"))
            AppUpdatePolicy.UpdateOperation.Ignore
        }
    }

    override fun processResult(resultCode: Int, data: Intent?): AppUpdatePolicy.ResultOutcome {
        // Logged as a shown dialog before the result code is examined, whatever its value.
        appUpdateAnalytics.onShowImmediateAppUpdateDialog()
        return when (resultCode) {
            RESULT_OK -> {
                appUpdateAnalytics.onAcceptImmediateAppUpdate()
                // The user has accepted the update.
                Timber.d("The user has accepted the update.")
                AppUpdatePolicy.ResultOutcome.Success
            }
            RESULT_CANCELED -> {
                appUpdateAnalytics.onCancelImmediateAppUpdate()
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
