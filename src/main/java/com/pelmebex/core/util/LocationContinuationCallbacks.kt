/*
 * Connects the location library's permission callbacks to a suspended coroutine. Each outcome
 * first goes to the analytics delegate, then resumes the continuation with a PermissionStatus,
 * then runs the cleanup callback. Exactly one of onPermissionGranted or onPermissionDenied may run
 * per instance, because a continuation from suspendCoroutine throws if it is resumed twice.
 */
package com.pelmebex.core.util

import android.content.Context
import android.content.DialogInterface
import com.inqbarna.iqlocation.PermissionDelegateCallbacks
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.PermissionAnalyticDelegate
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class LocationContinuationCallbacks(
        private val continuation: Continuation<CoroutinesPermissionCheck.PermissionStatus>,
        permissionAnalytics: PermissionAnalytics,
        permissionStats: PermissionStats,
        private val context: Context,
        private val cleanup: () -> Unit
) : PermissionDelegateCallbacks {
    /**
     * Records analytics and stats for the location permission, and wraps the dialog listeners to
     * do so.
     */
    private val mPermissionAnalyticDelegate = PermissionAnalyticDelegate(
            permissionStats, PermissionAnalyticDelegate.Permission.LOCATION, permissionAnalytics)

    override fun showRequestPermissionsDialog(
            accept: DialogInterface.OnClickListener,
            deny: DialogInterface.OnClickListener
    ) {
        // The analytic delegate returns the accept and deny listeners, wrapped so dialog choices
        // are tracked before they reach the library.
        val pair = mPermissionAnalyticDelegate.showPermissionDialog(accept, deny)
        BaseUtils.defaultLocationPermissionsBuilder(context, pair.first, pair.second).show()
    }

    override fun onPermissionGranted(alreadyGranted: Boolean) {
        mPermissionAnalyticDelegate.onPermissionGranted(alreadyGranted)
        // alreadyGranted set to true means no prompt was needed (AlreadyGranted); false means the
        // user has just allowed it (RecentlyGranted).
        continuation.resume(
                if (alreadyGranted) CoroutinesPermissionCheck.PermissionStatus.AlreadyGranted
                else CoroutinesPermissionCheck.PermissionStatus.RecentlyGranted)
        // Cleanup runs after resume, so the caller's coroutine is already scheduled when the
        // delegate state is saved and the forwarder is removed.
        cleanup()
    }

    override fun onPermissionDenied() {
        mPermissionAnalyticDelegate.onPermissionDenied()
        continuation.resume(CoroutinesPermissionCheck.PermissionStatus.Denied)
        cleanup()
    }
}
