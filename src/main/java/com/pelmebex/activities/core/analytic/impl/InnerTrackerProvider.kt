/*
 * Abstracts obtaining an analytics client id from a Context; implementations may return null.
 */
package com.pelmebex.activities.core.analytic.impl

import android.content.Context

interface InnerTrackerProvider {

    fun getClientId(context: Context): String?
}
