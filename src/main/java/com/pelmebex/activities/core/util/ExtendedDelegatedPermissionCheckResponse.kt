/*
 * Adds an activity-result callback, taking request code, result code and optional data Intent, to
 * DelegatedPermissionCheckResponse.
 */
package com.pelmebex.activities.core.util

import android.content.Intent

interface ExtendedDelegatedPermissionCheckResponse : DelegatedPermissionCheckResponse {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
