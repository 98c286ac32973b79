package com.inqbarna.iqlocation

import android.content.DialogInterface

/**
 * Implementations show the dialog themselves and attach the given accept and deny listeners to its
 * buttons.
 */
interface PermissionDelegateCallbacks {

    /**
     * Fired when the user denies the permission
     */
    fun onPermissionDenied()

    /**
     * Fired when the user accepts the permission
     */
    fun onPermissionGranted(alreadyGranted: Boolean)

    /**
     * Fired when the app requires permission granting and the user should be displayed a dialog
     */
    fun showRequestPermissionsDialog(accept: DialogInterface.OnClickListener, deny: DialogInterface.OnClickListener)
}
