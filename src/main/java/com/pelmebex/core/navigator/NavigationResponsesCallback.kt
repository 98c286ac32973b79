/*
 * Receives a forwarded activity result; returning true marks it handled.
 */
package com.pelmebex.core.navigator

import android.content.Intent

interface NavigationResponsesCallback {
    fun onNavigationResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
