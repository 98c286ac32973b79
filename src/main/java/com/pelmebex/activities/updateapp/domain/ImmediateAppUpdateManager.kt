/*
 * Drives the Play Core immediate update flow, which blocks use of the app until it is updated.
 * isImmediateUpdateRequired decides from a feature-switch minimum version whether to force the
 * update. launchRequestUpdate fetches update info asynchronously, then either starts the flow or
 * reports an unexpected state to analytics and Crashlytics. handleRequestUpdateResult turns the
 * flow's activity result code into analytics events. initialize must run exactly once before
 * launchRequestUpdate, which throws otherwise; the other two public methods do not use the update
 * manager.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.pelmebex.activities.BuildConfig
import com.pelmebex.activities.core.featureswitch.FeatureSwitch
import com.pelmebex.activities.updateapp.analytics.AppUpdateAnalytics
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

/**
 * #Immediate update    forces the user to update before using the app
 */
class ImmediateAppUpdateManager @Inject constructor(
    private val featureSwitch: FeatureSwitch,
    private val appUpdateAnalytics: AppUpdateAnalytics
) {

    /**
     * Assigned only in initialize. checkInitialized guards the one public method that reads them.
     */
    private lateinit var activity: Activity
    private lateinit var appUpdateManager: AppUpdateManager
    private val initialized = AtomicBoolean(false)

    /**
     * Needed to initialize appUpdateManager correctly.
     */
    fun initialize(activity: Activity) {
        // A second initialize throws, so the activity and manager are assigned only once.
        if (!initialized.compareAndSet(false, true)) {
            throw IllegalStateException("This manager has already been initialized.")
        }

        this.activity = activity
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)
    }

    /**
     * #Immediate update
     * Checks whether the current version is below the configured minimum version.
     */
    fun isImmediateUpdateRequired(): Boolean {
        // A value of 0 counts as unset and never forces an update. Otherwise this build's version
        // code is compared: an update is required only when it is below the minimum.
        val minAppVersionFB = featureSwitch.getMinAppVersionForImmediateUpdate()
        // Example: with a minimum of 350, a build with VERSION_CODE 349 returns true, while builds
        // with 350 or higher return false.
        if (minAppVersionFB != 0L) {
            // #Compare the current version code with the minimum required one
            return BuildConfig.VERSION_CODE < minAppVersionFB.toInt()

        } else {
            // An unset minimum is only a warning, and the app proceeds without forcing an update.
            Timber.w("Firebase is returning feature_immediate_app_update as empty or 0")
            return false
        }
    }

    fun launchRequestUpdate() {
        // Unlike the flexible manager, using this before initialize throws instead of returning
        // quietly.
        checkInitialized()

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->

                val versionCode = appUpdateInfo.availableVersionCode()
                val updateAvailability = appUpdateInfo.updateAvailability()
                // #Print the status
                Timber.i("available version code=${versionCode}")
                Timber.i("update availability=${updateAvailability}")
                Timber.i("install status: ${appUpdateInfo.installStatus()}")

                when {
                    // && binds tighter than ||. So an in-progress developer-triggered update is
                    // resumed without checking the allowed type, while a newly available update
                    // must also allow IMMEDIATE.
                    updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
                            updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                        requestUpdate(appUpdateInfo)
                    }

                    else -> { // #Unexpected state
                        // #Log state
                        appUpdateAnalytics.onErrorImmediateUpdate(appUpdateInfo.availableVersionCode())
                        // #Log exception
                        Firebase.crashlytics.setCustomKey("available_version", versionCode)
                        // The exception is created only to be logged, never thrown. The
                        // Crashlytics custom key attaches the version code to later reports.
                        Timber.e(RuntimeException("New version not available, version code: {${versionCode}} "))
                    }
                }
            }
            .addOnFailureListener {
                Timber.e(it, "Get update info failure")
            }
    }

    fun handleRequestUpdateResult(resultCode: Int) {
        // Recorded for every result code, including failures and unmatched codes, before the
        // branch below.
        appUpdateAnalytics.onShowImmediateAppUpdateDialog()

        when (resultCode) {
            Activity.RESULT_OK -> {
                appUpdateAnalytics.onAcceptImmediateAppUpdate()
                Timber.d("The user has accepted the update.")
            }

            Activity.RESULT_CANCELED -> {
                appUpdateAnalytics.onCancelImmediateAppUpdate()
                Timber.d("The user has denied the update.")
            }

            // Failure is only logged, with no analytics event. Any other code matches no branch
            // and is ignored after the dialog event above.
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                Timber.d("Some error prevented either the user from providing consent or the update to proceed.")
            }
        }
    }

    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // The activity receives the outcome under REQUEST_UPDATE_RC. That is the resultCode
            // handleRequestUpdateResult interprets.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, REQUEST_UPDATE_RC)

        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Immediate Update flow failure")
        }
    }

    private fun checkInitialized() {
        if (!initialized.get()) {
            throw IllegalStateException("This manager needs to be initialized before using.")
        }
    }

    companion object {
        /**
         * Kept distinct from the flexible manager's 700, so activity results from the two flows do
         * not collide.
         */
        const val REQUEST_UPDATE_RC = 701
    }
}
