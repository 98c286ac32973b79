package com.pelmebex.activities.utils

import android.content.DialogInterface
import androidx.core.util.Pair

/**
 * Wraps the soft-permission dialog buttons so that camera permission stats are recorded once per
 * prompt.
 */
class PermissionAnalyticDelegate(private val mPermissionStats: PermissionStats) {
    private var mInhibitAnalytics: Boolean = false

    fun showPermissionDialog(  accept: DialogInterface.OnClickListener?,
         deny: DialogInterface.OnClickListener?): Pair<DialogInterface.OnClickListener, DialogInterface.OnClickListener> {
        // Clearing the flag on accept lets onPermissionDenied report a later system denial again.
        val acceptWrapper: DialogInterface.OnClickListener = SoftPermWrapperClickListener(accept) {
            mInhibitAnalytics = false
        }
        val denyWrapper: DialogInterface.OnClickListener = SoftPermWrapperClickListener(
            deny
        ) { mPermissionStats.registerCamStat( false, false, true) }
        // a denial while the soft dialog is shown is not reported by onPermissionDenied
        mInhibitAnalytics = true
        return Pair.create(acceptWrapper, denyWrapper)
    }

    fun onPermissionGranted(alreadyGranted: Boolean) {
        mPermissionStats.registerCamStat( true, alreadyGranted, false)
        mInhibitAnalytics = false
    }

    fun onPermissionDenied() {
        if (!mInhibitAnalytics) {
            mPermissionStats.registerCamStat(false, false, false)
        }
        // Always reset, so one soft dialog suppresses at most one denial report.
        mInhibitAnalytics = false
    }

    enum class Permission(val descriptor: String) {
        CAMERA("camera");

    }
}
