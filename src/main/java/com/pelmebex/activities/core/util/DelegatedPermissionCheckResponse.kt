/*
 * Receives forwarded permission request results and answers with a Boolean flag.
 */
package com.pelmebex.activities.core.util

interface DelegatedPermissionCheckResponse {
    fun processPermissionResponse(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean
}
