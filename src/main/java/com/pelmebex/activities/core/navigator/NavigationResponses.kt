/*
 * Dispatches activity results to registered callbacks and reports whether one of them handled the
 * result.
 */
package com.pelmebex.activities.core.navigator

import android.content.Intent

interface NavigationResponses {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    fun addCallback(callback: NavigationResponsesCallback)
    fun removeCallback(callback: NavigationResponsesCallback)
}
