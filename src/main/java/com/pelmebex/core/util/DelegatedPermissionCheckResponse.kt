/*
 * Declares a handler for permission results that returns a Boolean outcome.
 */
package com.pelmebex.core.util

interface DelegatedPermissionCheckResponse {

    fun processPermissionResponse(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean

}
