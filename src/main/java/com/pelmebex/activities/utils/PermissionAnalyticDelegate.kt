/*
 * Records the outcome of each permission prompt in PermissionStats and, when analytics are given,
 * reports soft (in-app dialog) and hard (system) allow and deny events for one permission.
 * showPermissionDialog wraps the dialog's listeners and sets mInhibitAnalytics, so a later
 * onPermissionDenied records nothing. A soft accept, onPermissionGranted and onPermissionDenied
 * all clear the flag again. showPermissionDialog must run before the system result arrives, or
 * that suppression cannot happen.
 */
package com.pelmebex.activities.utils

import android.content.DialogInterface
import androidx.core.util.Pair
import com.pelmebex.activities.utils.analytic.PermissionAnalytics

/**
 * Wraps the soft-permission dialog buttons so that the permission's stats (and events, given the
 * analytics) are recorded once per prompt.
 */
class PermissionAnalyticDelegate @JvmOverloads constructor(
    private val mPermissionStats: PermissionStats,
    private val permission: Permission = Permission.CAMERA,
    private val permissionAnalytics: PermissionAnalytics? = null,
) {
    /**
     * True from showing the soft dialog until the next result. While it is set, onPermissionDenied
     * neither registers a stat nor sends an event.
     */
    private var mInhibitAnalytics: Boolean = false

    fun showPermissionDialog(  accept: DialogInterface.OnClickListener?,
         deny: DialogInterface.OnClickListener?): Pair<DialogInterface.OnClickListener, DialogInterface.OnClickListener> {
        val acceptWrapper: DialogInterface.OnClickListener = SoftPermWrapperClickListener(accept) {
            // An accept leads on to the system prompt, so clearing the flag here lets a later hard
            // denial be counted.
            mInhibitAnalytics = false
            permissionAnalytics?.allowSoftPermissionEvent(permission)
        }
        val denyWrapper: DialogInterface.OnClickListener = SoftPermWrapperClickListener(
            deny
        ) {
            // A soft denial is recorded here with soft = true, and the flag stays set, so the hard
            // denial that may follow is not counted a second time.
            registerStat(false, false, true)
            permissionAnalytics?.denySoftPermissionEvent(permission)
        }
        // a denial while the soft dialog is shown is not reported by onPermissionDenied
        mInhibitAnalytics = true
        permissionAnalytics?.onShowSoftPermissionEvent(permission)
        return Pair.create(acceptWrapper, denyWrapper)
    }

    fun onPermissionGranted(alreadyGranted: Boolean) {
        // The stat is always recorded, with auto = alreadyGranted. The hard-allow event is sent
        // only when alreadyGranted is false.
        registerStat(true, alreadyGranted, false)
        if (!alreadyGranted) permissionAnalytics?.allowHardPermissionEvent(permission)
        mInhibitAnalytics = false
    }

    fun onPermissionDenied() {
        if (!mInhibitAnalytics) {
            registerStat(false, false, false)
            permissionAnalytics?.denyHardPermissionEvent(permission)
        }
        mInhibitAnalytics = false
    }

    /** Camera and location stats are kept apart. */
    private fun registerStat(allow: Boolean, auto: Boolean, soft: Boolean) = when (permission) {
        // Both calls get the same (allow, auto, soft) triple. For example, a soft denial on
        // LOCATION becomes registerLocStat(false, false, true).
        Permission.CAMERA -> mPermissionStats.registerCamStat(allow, auto, soft)
        Permission.LOCATION -> mPermissionStats.registerLocStat(allow, auto, soft)
    }

    enum class Permission(val descriptor: String) {
        CAMERA("camera"),
        LOCATION("location");

    }
}
