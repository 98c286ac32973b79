/*
 * Receives a navigation result and returns true if it consumed it.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent

interface NavigationResponsesCallback {
    fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
