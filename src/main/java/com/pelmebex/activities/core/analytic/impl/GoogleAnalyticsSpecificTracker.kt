/*
 * Sends Google Analytics payloads to a tracker built from the payload's string-resource tracking
 * id, and provides factories that wrap parameter maps into GoogleAnalyticsEvent instances for
 * either the push-notification tracking id or the default one.
 */
package com.pelmebex.activities.core.analytic.impl

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.gms.analytics.GoogleAnalytics
import com.pelmebex.activities.R
import com.pelmebex.activities.core.analytic.MangoEvent
import com.pelmebex.activities.core.analytic.PayloadSpecificTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GoogleAnalyticsSpecificTracker @Inject constructor(
    @ApplicationContext
    val context: Context
) : PayloadSpecificTracker<GAPayload> {

    override fun sendDedicatedEvent(payload: GAPayload) {
        val analytics = GoogleAnalytics.getInstance(context)
        // A tracker is requested on every send, and the resource id is resolved to the tracking id
        // only at send time.
        val tracker = analytics.newTracker(context.getString(payload.trackerId))
        tracker.send(payload.params)
    }

    companion object {

        @JvmStatic
        fun pushEvent(
            params: Map<String, String>
        ) = generateEvent(params, R.string.ga_tracking_push_notification_id)

        @JvmStatic
        fun gaEvent(
            params: Map<String, String>
        ) = generateEvent(params, defaultTrackerId())

        private fun generateEvent(params: Map<String, String>, @StringRes trackerId: Int) =
            MangoEvent.GoogleAnalyticsEvent(GAPayload(params, trackerId))
    }
}

/**
 * Always the regular tracking id; there is no debug-mode switch here, unlike GATrackerProvider.
 */
@StringRes
internal fun defaultTrackerId() = R.string.ga_tracking_id
