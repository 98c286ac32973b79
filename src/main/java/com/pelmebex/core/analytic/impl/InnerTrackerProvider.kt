/*
 * Sealed, so its implementations must live in this module and package.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context

sealed interface InnerTrackerProvider {
    fun getClientId(context: Context): String
}
