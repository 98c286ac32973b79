/*
 * Adds an activity-result callback, returning a Boolean, to the delegated permission check
 * response.
 */
package com.pelmebex.core.util

import android.content.Intent

interface ExtendedDelegatedPermissionCheckResponse : DelegatedPermissionCheckResponse {
    /**
     * Callback method for activity results.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
