/*
 * Sends Google Analytics hits and provides factories that wrap parameters into
 * MangoEvent.GoogleAnalyticsEvent payloads. gaEvent targets the default tracker resource, and
 * pushEvent targets the push-notification tracker resource. sendDedicatedEvent turns the payload's
 * resource id into a tracking id string and sends the parameters through a new tracker.
 */
package com.pelmebex.core.analytic.impl

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.pelmebex.activities.R
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.PayloadSpecificTracker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class GoogleAnalyticsSpecificTracker @Inject constructor(@ApplicationContext val context: Context) :
    PayloadSpecificTracker<GAPayload> {

    companion object {
        @JvmStatic
        fun gaEvent(params: Map<String, String>) =
            generateEvent(params, defaultTrackerId())

        @JvmStatic
        fun pushEvent(params: Map<String, String>) =
            generateEvent(params, R.string.ga_tracking_push_notification_id)

        private fun generateEvent(
            params: Map<String, String>,
            trackerId: Int
        ): MangoEvent.GoogleAnalyticsEvent {
            return MangoEvent.GoogleAnalyticsEvent(GAPayload(params, trackerId))
        }
    }

    /**
     * trackerId must name a string resource; it is resolved here to the tracking id for a tracker
     * created on each call.
     */
    override fun sendDedicatedEvent(payload: GAPayload) {
        GoogleAnalytics.getInstance(context)
            .newTracker(context.getString(payload.trackerId))
            .send(payload.params)
    }
}

/**
 * Shared default for GAPayload and gaEvent.
 */
internal fun defaultTrackerId() = R.string.ga_tracking_id
