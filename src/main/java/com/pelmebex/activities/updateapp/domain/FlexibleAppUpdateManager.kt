/*
 * Wraps the Play Core in-app update API for a flexible update, which downloads in the background
 * while the app stays usable. initialize must run once first: it creates the AppUpdateManager from
 * the activity's application context and builds the single install-state listener.
 * startAndMonitorUpdate registers that listener, fetches update info asynchronously, and then
 * either reports an update that is already downloaded or launches the flow. AppUpdateRepo
 * remembers the last requested version code, so the flow is launched at most once per available
 * version. The caller calls completeUpdate after the download callback, and stopMonitoringUpdate
 * to drop the listener.
 */
package com.pelmebex.activities.updateapp.domain

import android.app.Activity
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

/**
 * #Flexible app update     requires starting the update flow manually
 *
 * to prevent initialization and clean-up errors, we protect this actions
 */
class FlexibleAppUpdateManager @Inject constructor(private val appUpdateRepo: AppUpdateRepo) {

    /**
     * Caller-supplied callback, fired from two places: the install-state listener and the
     * update-info check, whenever the status is DOWNLOADED.
     */
    interface UpdateStateListener {
        fun onUpdateDownloaded()
    }

    /**
     * These are assigned only in initialize, and every public method checks the initialized flag
     * first, so they are never read unset.
     */
    private lateinit var activity: Activity
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    private var updateStateListener: UpdateStateListener? = null
    /**
     * compareAndSet on this flag lets exactly one initialize call succeed, even when calls come
     * from different threads.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Needed to initialize appUpdateManager correctly.
     */
    fun initialize(activity: Activity) {
        if (!initialized.compareAndSet(false, true)) {
            throw IllegalStateException("This manager has already been initialized.")
        }

        this.activity = activity
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)
        // Only DOWNLOADED reaches the caller; CANCELED and FAILED are just logged. Other statuses,
        // such as an ongoing download, match no branch and are ignored.
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            when (installState.installStatus()) {

                InstallStatus.DOWNLOADED -> {
                    updateStateListener?.onUpdateDownloaded()
                }

                InstallStatus.CANCELED -> {
                    Timber.i("App update CANCELED.")
                }

                InstallStatus.FAILED -> {
                    Timber.w("App update FAILED.")
                }

            }
        }
    }

    /**
     * Start the update flow and register a listener that monitors the state of the flow.
     * @see FlexibleAppUpdateManager.UpdateStateListener
     */
    fun startAndMonitorUpdate(updateStateListener: UpdateStateListener?) {
        // Calls made before initialize are silently ignored. A null listener, by contrast, throws.
        if (!isInitialized()) {
            return
        }
        if (updateStateListener == null) {
            throw IllegalArgumentException("UpdateStateListener is needed to monitor update state, so must not be Null.")
        }

        // The listener is stored before registration, so a DOWNLOADED event that arrives right
        // after registering finds it set.
        this.updateStateListener = updateStateListener
        this.appUpdateManager.registerListener(installStateUpdatedListener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // #Print info
            Timber.i("available version code=${appUpdateInfo.availableVersionCode()}")
            Timber.i("update availability=${appUpdateInfo.updateAvailability()}")
            Timber.i("install status: ${appUpdateInfo.installStatus()}")

            // #Emit the download_completed even though the download is already done
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // Handles a download that finished earlier, for which the install listener will
                // not fire again. The safe call is needed because stopMonitoringUpdate may have
                // cleared the field before this async callback runs.
                this.updateStateListener?.onUpdateDownloaded()

            } else {
                // #Start the flow to download (if an update was not already requested)
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {

                    // #Check version code to assess whether we've already launched the request
                    val versionCode = appUpdateInfo.availableVersionCode()
                    // For example, if the repo holds 120 and Play reports 121, the code stores 121
                    // and launches the flow. A later check that sees 121 again is skipped, so a
                    // dismissed request is not repeated until a newer version code appears. The
                    // value is stored before launching, so a failed launch still counts as
                    // requested.
                    if (appUpdateRepo.getLastAppVersionRequested() != versionCode) {
                        appUpdateRepo.setLastAppVersionRequested(versionCode)
                        requestUpdate(appUpdateInfo)
                    }
                }
            }

        }.addOnFailureListener {
            Timber.e(it, "Get update info failure")
        }
    }

    /**
     * Call it when an app update was downloaded by the flow.
     */
    fun completeUpdate() {
        if (!isInitialized()) {
            return
        }

        // Meant to follow onUpdateDownloaded. Before initialize it does nothing.
        appUpdateManager.completeUpdate()
    }

    /**
     * Unregister the listener.
     */
    fun stopMonitoringUpdate() {
        if (!isInitialized()) {
            return
        }

        updateStateListener = null
        // After this, a still-pending update-info callback finds a null listener and notifies
        // nobody.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    private fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            // The activity receives the outcome as an activity result under REQUEST_UPDATE_RC.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, REQUEST_UPDATE_RC)

        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Update flow failure")
        }
    }

    private fun isInitialized() : Boolean {
        return initialized.get()
    }

    companion object {
        /**
         * Differs from ImmediateAppUpdateManager's 701, so the two flows' results can be told
         * apart.
         */
        const val REQUEST_UPDATE_RC = 700
    }
}
