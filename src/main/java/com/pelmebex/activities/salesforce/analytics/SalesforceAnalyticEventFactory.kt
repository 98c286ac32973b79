/*
 * Builds a Google Analytics event in the salesforce-push-sent category, using the given action and
 * label, and wraps it as a MangoEvent through GoogleAnalyticsSpecificTracker.pushEvent.
 */
package com.pelmebex.activities.salesforce.analytics

import com.google.android.gms.analytics.HitBuilders
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.impl.GoogleAnalyticsSpecificTracker

object SalesforceAnalyticEventFactory {
    private const val CATEGORY_SENT = "salesforce-push-sent"

    /**
     * Marked non-interaction so the hit does not affect bounce rate or engagement.
     */
    @JvmStatic
    fun onShowNotifications(action: String, label: String): MangoEvent<*> =
        GoogleAnalyticsSpecificTracker.pushEvent(
            HitBuilders
                .EventBuilder()
                .setCategory(CATEGORY_SENT)
                .setAction(action)
                .setLabel(label)
                .setNonInteraction(true)
                .build(),
        )
}
