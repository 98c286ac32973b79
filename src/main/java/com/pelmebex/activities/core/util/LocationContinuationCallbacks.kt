/*
 * Bridges the location permission delegate's callbacks to a suspended coroutine. The dialog
 * callback passes the accept and deny listeners through an analytics delegate before showing the
 * app's location dialog. The grant and denial callbacks record analytics, resume the continuation
 * with the resulting status, then run the cleanup hook. A continuation can be resumed only once,
 * so each instance serves a single permission check.
 */
package com.pelmebex.activities.core.util

import android.content.Context
import android.content.DialogInterface
import androidx.core.util.Pair
import com.inqbarna.iqlocation.PermissionDelegateCallbacks
import com.pelmebex.activities.core.util.CoroutinesPermissionCheck.PermissionStatus
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.PermissionAnalyticDelegate
import com.pelmebex.activities.utils.PermissionStats
import com.pelmebex.activities.utils.analytic.PermissionAnalytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The callback implementation for the [LocationCoroutinesPermissionCheck]
 * class. Resulting status will be passed as a result of the provided [continuation]
 * as one of the three possible values: [PermissionStatus.AlreadyGranted], [PermissionStatus.RecentlyGranted]
 * or [PermissionStatus.Denied] and then [cleanup] is invoked.
 */
internal class LocationContinuationCallbacks(
    private val continuation: Continuation<PermissionStatus>,
    permissionAnalytics: PermissionAnalytics,
    permissionStats: PermissionStats,
    private val context: Context,
    private val cleanup: () -> Unit,
) : PermissionDelegateCallbacks {

    /**
     * Tracks the location permission flow for analytics across the dialog, grant and denial
     * callbacks.
     */
    private val mPermissionAnalyticDelegate = PermissionAnalyticDelegate(
        permissionStats,
        PermissionAnalyticDelegate.Permission.LOCATION,
        permissionAnalytics
    )

    override fun showRequestPermissionsDialog(
        accept: DialogInterface.OnClickListener,
        deny: DialogInterface.OnClickListener
    ) {
        // The dialog is built with the pair returned by the analytics delegate, not with the raw
        // listeners passed in.
        val pair: Pair<DialogInterface.OnClickListener, DialogInterface.OnClickListener> =
            mPermissionAnalyticDelegate.showPermissionDialog(accept, deny)
        val mLocationPermissionDialog = BaseUtils.defaultLocationPermissionsBuilder(
            this.context,
            pair.first,
            pair.second
        )
        mLocationPermissionDialog.show()
    }

    override fun onPermissionGranted(alreadyGranted: Boolean) {
        mPermissionAnalyticDelegate.onPermissionGranted(alreadyGranted)
        // alreadyGranted true maps to AlreadyGranted, false to RecentlyGranted.
        continuation.resume(
            if (alreadyGranted) {
                PermissionStatus.AlreadyGranted
            } else {
                PermissionStatus.RecentlyGranted
            }
        )
        // Runs after resuming; in the permission check it saves the request delegate's state and
        // unregisters the response forwarder.
        cleanup()
    }

    override fun onPermissionDenied() {
        mPermissionAnalyticDelegate.onPermissionDenied()
        continuation.resume(
            PermissionStatus.Denied
        )
        cleanup()
    }
}
