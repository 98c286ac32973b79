package com.pelmebex.core.navigator

import android.os.Parcelable

/**
 * A place the app can navigate to. Each subclass writes its own fields to the parcel; the base
 * only holds what the router needs: the request code a result comes back with, the permissions
 * to ask for before going there and whether the user has to be logged in.
 */
abstract class TargetDestination(
    open val requestCode: Int = INVALID_REQUEST_CODE
) : Parcelable {

    open val requiredPermissions: Array<String>?
        get() = null

    open val loginRequest: LoginRequest?
        get() = null

    /**
     * The outcome of the permission request made for this destination: null while nobody asked,
     * then true (granted) or false (denied). Not parcelled; a restored destination asks again.
     */
    internal var permissionsOutcome: Boolean? = null

    /**
     * A destination started with a valid request code reports its result back.
     */
    fun requiresResult(): Boolean = requestCode != INVALID_REQUEST_CODE

    fun hasPermissions(): Boolean = !requiredPermissions.isNullOrEmpty()

    fun createResultToken(): ResultToken = ResultToken(requestCode)

    fun requestedPermissionsGranted() {
        permissionsOutcome = true
        onPermissionUpdated(true)
    }

    fun requestedPermissionsDenied() {
        permissionsOutcome = false
        onPermissionUpdated(false)
    }

    /**
     * Called with the outcome of the permission request, before the destination is opened.
     */
    open fun onPermissionUpdated(granted: Boolean) {}

    override fun describeContents(): Int = 0

    companion object {
        const val INVALID_REQUEST_CODE: Int = -1
    }
}
