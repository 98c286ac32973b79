/*
 * Contract for passing activity results to registered callbacks and reporting whether any of them
 * handled the result.
 */
package com.pelmebex.core.navigator

import android.content.Intent

interface NavigationResponses {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    fun addCallback(callback: NavigationResponsesCallback)
    fun removeCallback(callback: NavigationResponsesCallback)
}
