package com.pelmebex.activities.core.util

import android.content.Intent
import com.inqbarna.iqlocation.LocationPermissionRequestDelegate

/**
 * [ExtendedDelegatedPermissionCheckResponse] that forwards calls to the provided
 * [LocationPermissionRequestDelegate], which then process the calls and handle
 * location permissions processes.
 */
internal class PermissionForwarderResponse(
    private val permissionRequestDelegate: LocationPermissionRequestDelegate,
) : ExtendedDelegatedPermissionCheckResponse {

    /**
     * Both overrides pass their arguments through unchanged; request-code matching and handling
     * are left to the delegate.
     */
    override fun processPermissionResponse(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) = permissionRequestDelegate.onRequestPermissionsResult(
        requestCode,
        permissions,
        grantResults
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        permissionRequestDelegate.onActivityResult(requestCode, resultCode, data)
}
