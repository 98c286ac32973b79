/*
 * Forwards activity results and runtime permission results to a location permission request
 * delegate, returning the delegate's Boolean answer unchanged. LocationCoroutinesPermissionCheck
 * registers one of these with the responses holder while a check is pending, then removes it.
 */
package com.pelmebex.core.util

import android.content.Intent
import com.inqbarna.iqlocation.LocationPermissionRequestDelegate

internal class PermissionForwarderResponse(
        private val permissionRequestDelegate: LocationPermissionRequestDelegate
) : ExtendedDelegatedPermissionCheckResponse {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            permissionRequestDelegate.onActivityResult(requestCode, resultCode, data)

    override fun processPermissionResponse(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ): Boolean =
            permissionRequestDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)

}
