package com.pelmebex.activities.core.navigator

import android.os.Parcel
import com.pelmebex.activities.core.parcelable.KParcelable

/**
 * A place the app can navigate to. The base writes the request code, the required permissions
 * and the login request first; subclasses write their own fields after calling super and read
 * them back after the parcel constructor.
 */
abstract class TargetDestination : KParcelable {

    val requestCode: Int
    val requiredPermissions: Array<String>?
    val loginRequest: LoginRequest?

    /**
     * The outcome of the permission request made for this destination: null while nobody asked,
     * then true (granted) or false (denied). Not parcelled.
     */
    internal var permissionsOutcome: Boolean? = null

    constructor(
        requestCode: Int = INVALID_REQUEST_CODE,
        requiredPermissions: Array<String>? = null,
        loginRequest: LoginRequest? = null
    ) {
        this.requestCode = requestCode
        this.requiredPermissions = requiredPermissions
        this.loginRequest = loginRequest
    }

    protected constructor(parcel: Parcel) {
        requestCode = parcel.readInt()
        requiredPermissions = parcel.createStringArray()
        loginRequest = if (parcel.readInt() == 0) null else LoginRequest.CREATOR.createFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requestCode)
        dest.writeStringArray(requiredPermissions)
        val loginRequest = this.loginRequest
        if (loginRequest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loginRequest.writeToParcel(dest, flags)
        }
    }

    fun requiresResult(): Boolean = requestCode != INVALID_REQUEST_CODE

    fun hasPermissions(): Boolean = !requiredPermissions.isNullOrEmpty()

    fun createResultToken(): ResultToken = ResultToken(requestCode)

    fun requestedPermissionsGranted() {
        permissionsOutcome = true
    }

    fun requestedPermissionsDenied() {
        permissionsOutcome = false
    }

    companion object {
        const val INVALID_REQUEST_CODE: Int = -1
    }
}
