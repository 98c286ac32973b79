/*
 * Routes checkout web-view analytics events by exact name: purchase, shipping-info and
 * payment-info events are pushed to the analytics helper as server-side events with their raw
 * parameters, and any other name goes to the tracker as a tag-manager event.
 */
package com.pelmebex.activities.checkout.presentation

import androidx.core.os.bundleOf
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.BasicServerSideEvent
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.WebViewAnalyticEvent
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class CheckoutAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticsHelper: AnalyticsHelper,
) {
    fun onWebViewAnalyticEvent(webViewAnalyticEvent: WebViewAnalyticEvent) {
        val eventAnalytics =
            EventAnalytics.EventBuilder(webViewAnalyticEvent.name).apply {
                // Spreads each parameter entry as a key/value pair into a Bundle; this runs even
                // when the event then takes the server-side branch.
                bundleData(bundleOf(*webViewAnalyticEvent.parameters.toList().toTypedArray()))
            }.create()
        // Names are matched as exact strings, so a differently cased name falls to the tracker
        // branch.
        when (webViewAnalyticEvent.name) {
            "purchase", "add_shipping_info", "add_payment_info" ->
                analyticsHelper.push(
                    BasicServerSideEvent(
                        name = webViewAnalyticEvent.name,
                        params = webViewAnalyticEvent.parameters,
                    ),
                )
            else ->
                tracker.sendSafeSingleEvent {
                    MangoEvent.TagManagerEvent(eventAnalytics)
                }
        }
    }
}
