package com.pelmebex.core.navigator

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The callbacks of a permission request; the same contract as the location library's one.
 */
typealias PermissionDelegateCallbacks = com.inqbarna.iqlocation.PermissionDelegateCallbacks

/**
 * Asks the user for runtime permissions on behalf of [activity] and reports the outcome through
 * [callbacks]. When Android says an explanation is due, the callbacks show it first, and the
 * request is made only if the user accepts. The permissions being asked survive recreation
 * through [onSaveState].
 */
open class PermissionRequestDelegate(
    private val activity: Activity,
    protected var callbacks: PermissionDelegateCallbacks?,
    state: Bundle?,
    private val options: Options,
) {

    private var pendingPermissions: Array<String>? = state?.getStringArray(PENDING_PERMISSIONS_STATE)

    open fun checkPermissionsAll(permsissions: Array<out String>) {
        val permissions = arrayOf(*permsissions)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callbacks?.onPermissionGranted(true)
            return
        }

        pendingPermissions = permissions
        val explain = missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (explain) {
            callbacks?.showRequestPermissionsDialog(
                { _: DialogInterface, _: Int -> requestPermissions(permissions) },
                { _: DialogInterface, _: Int ->
                    pendingPermissions = null
                    callbacks?.onPermissionDenied()
                }
            )
        } else {
            requestPermissions(permissions)
        }
    }

    private fun requestPermissions(permissions: Array<String>) {
        ActivityCompat.requestPermissions(activity, permissions, options.requestCode)
    }

    /**
     * @return true when the response belongs to the request made by this delegate
     */
    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        if (requestCode != options.requestCode || pendingPermissions == null) return false
        pendingPermissions = null

        val granted = grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) {
            callbacks?.onPermissionGranted(false)
        } else {
            callbacks?.onPermissionDenied()
        }
        return true
    }

    open fun onSaveState(state: Bundle) {
        state.putStringArray(PENDING_PERMISSIONS_STATE, pendingPermissions)
    }

    class Options private constructor(val requestCode: Int) {

        class Builder {
            private var requestCode: Int = DEFAULT_REQUEST_CODE

            fun setRequestCode(requestCode: Int): Builder = apply { this.requestCode = requestCode }

            fun build(): Options = Options(requestCode)
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0x5e7
        private const val PENDING_PERMISSIONS_STATE = "com.pelmebex.permissions.pending"
    }
}
