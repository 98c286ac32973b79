/*
 * Builds a Google Analytics tracker from a string resource and reads its client id. The test
 * resource is chosen only when FirebaseTrackingMode reports debug mode, which it currently never
 * does.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.pelmebex.activities.R

object GATrackerProvider : InnerTrackerProvider{
    override fun getClientId(context: Context): String {
        val tracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(
            context.getString(
                if(FirebaseTrackingMode.isDebugMode()) R.string.ga_tracking_id_test
                else R.string.ga_tracking_id
            )
        )

        // A fresh tracker is created on every call, and "undefined" is returned when the "&cid"
        // field is null.
        return tracker.get("&cid") ?: "undefined"
    }
}
