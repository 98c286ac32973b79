/*
 * Connects Play in-app update checks to an activity. setupAppUpdatesCheck builds a suspend block
 * that collects requestUpdateFlow and hands each AppUpdateResult to a callback, and RunMode.launch
 * runs that block in the activity's lifecycleScope. When checking is disabled or fails, the
 * callback gets NotAvailable rather than an exception. Update flows started here report back
 * through onActivityResult with REQUEST_UPDATE_RC, and checkAppUpdateResult routes that result to
 * a scope the caller must act on.
 */
package com.pelmebex.activities.updateapp.domain

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.pelmebex.activities.di.MangoContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Used both when starting update flows and when matching activity results, so a result with
 * requestCode 700 is taken as the update's.
 */
const val REQUEST_UPDATE_RC = 700

internal fun setupAppUpdatesCheck(
        activity: ComponentActivity,
        isPolicyEnabled: Boolean,
        runMode: RunMode,
        onResultProcessor: (AppUpdateResult) -> Unit
) {
    // The wrapping lambda adapts the plain callback to the suspend callback type that
    // appUpdateCheck takes.
    val launchBlock: suspend CoroutineScope.() -> Unit = appUpdateCheck(isPolicyEnabled, { onResultProcessor(it) }, activity)
    runMode.launch(activity, launchBlock)
}

/**
 * Policy-driven form: the policy decides whether the check runs ([AppUpdatePolicy.isPolicyEnabled]), how
 * often ([AppUpdatePolicy.runMode]) and which update flow an available update starts
 * ([AppUpdatePolicy.isUpdateRequired]). The caller hears the states as [AppUpdate]; an available update the
 * policy ignores is reported as [AppUpdate.NotAvailable], so the caller can go on.
 */
internal fun setupAppUpdatesCheck(
        activity: ComponentActivity,
        appUpdatePolicy: AppUpdatePolicy,
        handlePersistentError: (AppUpdate) -> Unit
) {
    Timber.i("App update check with $appUpdatePolicy")
    val runMode = when (appUpdatePolicy.runMode) {
        AppUpdatePolicy.RunMode.Continuous -> RunMode.Continuous
        AppUpdatePolicy.RunMode.SingleShot -> RunMode.SingleShot
    }
    val launchBlock: suspend CoroutineScope.() -> Unit = appUpdateCheck(
            appUpdatePolicy.isPolicyEnabled,
            { result -> result.toAppUpdate(activity, appUpdatePolicy)?.let(handlePersistentError) },
            activity
    )
    runMode.launch(activity, launchBlock)
}

/**
 * Null when an update flow was started: its outcome comes back through onActivityResult, and the flow
 * reports the next install states.
 */
private suspend fun AppUpdateResult.toAppUpdate(activity: ComponentActivity, policy: AppUpdatePolicy): AppUpdate? = when (this) {
    is AppUpdateResult.Available -> when (policy.isUpdateRequired(updateInfo)) {
        AppUpdatePolicy.UpdateOperation.UpdateImmediate -> {
            Timber.i("Start immediate update")
            startImmediateUpdate(activity, REQUEST_UPDATE_RC)
            null
        }
        AppUpdatePolicy.UpdateOperation.UpdateFlexible -> {
            Timber.i("Start flexible update")
            startFlexibleUpdate(activity, REQUEST_UPDATE_RC)
            null
        }
        AppUpdatePolicy.UpdateOperation.Ignore -> {
            Timber.i("Ignore update")
            AppUpdate.NotAvailable
        }
    }
    is AppUpdateResult.InProgress -> AppUpdate.InProgress(installState)
    is AppUpdateResult.Downloaded -> AppUpdate.Downloaded(this)
    AppUpdateResult.NotAvailable -> AppUpdate.NotAvailable
}

/**
 * Both modes launch in activity.lifecycleScope, so the check is cancelled when the activity is
 * destroyed.
 */
private fun RunMode.launch(activity: ComponentActivity, launchBlock: suspend CoroutineScope.() -> Unit) {
    when (this) {
        RunMode.SingleShot -> activity.lifecycleScope.launch {
            // Wait once until the lifecycle owner is at least STARTED, then run the block a single time
            MangoContext.getLifecycleOwner(activity).lifecycle.withStarted { }
            // launchBlock runs only once here; later start and stop cycles do not rerun it, unlike
            // Continuous.
            launchBlock()
        }
        RunMode.Continuous -> activity.lifecycleScope.launch {
            // repeatOnLifecycle starts launchBlock each time the activity reaches STARTED and
            // cancels it when the activity falls below STARTED, so the update flow is collected
            // again on every return to the foreground.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, launchBlock)
        }
    }
}

/**
 * Returns a block rather than running it, so RunMode.launch can run it once or repeatedly.
 */
private fun appUpdateCheck(
        isPolicyEnabled: Boolean,
        onResultProcessor: suspend (AppUpdateResult) -> Unit,
        activity: ComponentActivity
): suspend CoroutineScope.() -> Unit = {
    when {
        isPolicyEnabled -> {
            // A new AppUpdateManager is created on each run of the block.
            val appUpdateManager = AppUpdateManagerFactory.create(activity)
            try {
                // collect suspends while the flow keeps emitting, so every install state change
                // reaches onResultProcessor until the flow ends or the block is cancelled.
                appUpdateManager
                        .requestUpdateFlow()
                        .collect(
                                object : FlowCollector<AppUpdateResult> {
                                    override suspend fun emit(value: AppUpdateResult) {
                                        Timber.i("Got AppUpdate result: $value")
                                        onResultProcessor(value)
                                    }
                                }
                        )
            } catch (exception: InstallException) {
                Timber.e(exception, "InstallException during update check")
                handleInstallException(exception, onResultProcessor)
            } catch (throwable: Throwable) {
                // Rethrowing lets cancellation by repeatOnLifecycle or lifecycleScope stop the
                // block instead of being reported as NotAvailable.
                if (throwable is CancellationException) throw throwable
                Timber.e(throwable, "Unknown exception while trying to check updates. Probably you're using an emulator: ${throwable.message}")
                // Any other failure is reported as no update, so the caller carries on.
                onResultProcessor(AppUpdateResult.NotAvailable)
            }
        }
        else -> {
            Timber.i("Update policy disabled")
            // A disabled policy still reports NotAvailable on each run, so the caller proceeds
            // without a check.
            onResultProcessor(AppUpdateResult.NotAvailable)
        }
    }
}

private suspend fun handleInstallException(exception: InstallException, onResultProcessor: suspend (AppUpdateResult) -> Unit) {
    // The listed codes get only a warning log and any other code an error log; the code changes
    // nothing but logging.
    when (exception.errorCode) {
        -10 -> {
            Timber.tag("AppUpdate").w("App not owned error: ${exception.errorCode}: ${exception.message}")
        }
        -7 -> {
            Timber.tag("AppUpdate").w("The install/update has not been (fully) downloaded: ${exception.errorCode}: ${exception.message}")
        }
        -5 -> {
            Timber.tag("AppUpdate").w("App can't be installed by storage space, internet connection, or app cache problems: ${exception.errorCode}: ${exception.message}")
        }
        -9 -> {
            Timber.tag("AppUpdate").w("Playstore not found: ${exception.errorCode}: ${exception.message}")
        }
        else -> Timber.e(exception, "InstallException during update check with error code ${exception.errorCode}: ${exception.message}")
    }
    // Every InstallException, whatever its code, ends as NotAvailable for the caller.
    onResultProcessor(AppUpdateResult.NotAvailable)
}

/**
 * scopedCheck should call handleActivityResult and, on a non-null result, one of its two methods.
 * Example: requestCode 700 with RESULT_CANCELED followed by killActivityOnFailureOrRejection
 * finishes the activity, sets both flags and returns true. requestCode 1 gets null, leaves
 * isHandled false and returns false.
 */
internal fun checkAppUpdateResult(updateAcceptedBlock: () -> Unit, scopedCheck: CheckAppUpdateScope.() -> Unit): Boolean {
    val scope = CheckAppUpdateScopeImpl(updateAcceptedBlock, REQUEST_UPDATE_RC)

    scope.scopedCheck()
    val isHandled = scope.isHandled

    // Throws IllegalArgumentException when a claimed result was never acted on, since the
    // resultCode check and forceUpdateBlock run only inside those methods.
    require(!isHandled || scope.isProcessEnded) {
        "You are required to one of the two methods on the returned 'CheckUpdateResult' instance"
    }

    return isHandled
}

/**
 * Policy-driven form: a result with the update request code is mapped by [AppUpdatePolicy.processResult];
 * only [AppUpdatePolicy.ResultOutcome.Success] keeps the activity open. Other request codes get a result
 * that does nothing. Returns true when the result belonged to the update request.
 */
internal fun checkAppUpdateResult(policy: AppUpdatePolicy, scopedCheck: PolicyCheckAppUpdateScope.() -> Unit): Boolean {
    // Same flag contract as the callback form, read from the policy scope after scopedCheck runs.
    val scope = PolicyCheckAppUpdateScope(policy, REQUEST_UPDATE_RC)

    scope.scopedCheck()
    val isHandled = scope.isHandled

    require(!isHandled || scope.isProcessEnded) {
        "You are required to one of the two methods on the returned 'CheckUpdateResult' instance"
    }

    return isHandled
}
