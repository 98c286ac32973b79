/*
 * Reads the Google Analytics client id from a newly created tracker, using the test tracking id in
 * Firebase debug mode and the regular one otherwise.
 */
package com.pelmebex.activities.core.analytic.impl

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.pelmebex.activities.R

object GATrackerProvider : InnerTrackerProvider {

    override fun getClientId(context: Context): String {
        val gaInstance = GoogleAnalytics.getInstance(context)
            .newTracker(
                context.getString(
                    if (FirebaseTrackingMode.isDebugMode()) R.string.ga_tracking_id_test else R.string.ga_tracking_id
                )
            )
        // Falls back to the literal "undefined" when no "&cid" value is set, so this never returns
        // null.
        return gaInstance.get("&cid") ?: "undefined"
    }
}
