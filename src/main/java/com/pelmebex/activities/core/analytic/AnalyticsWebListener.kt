/*
 * Bridges analytics calls from web page JavaScript into the app. logEvent accepts only
 * "ecommerce_purchase": it parses the JSON into EcommercePurchaseEvent, checks id, value and
 * currency, passes the event to the checkout analytics helper and records it in history. Any other
 * name, and any failure, is logged and reported through the tracker as a non-fatal error event.
 * checkIfEventIsSent compares how often an event was recorded against an expected count, and
 * onDestroy unregisters the listener and empties history. history is locked on every access
 * because JavaScript bridge calls arrive on a WebView thread, not the main thread.
 */
package com.pelmebex.activities.core.analytic

import android.webkit.JavascriptInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.checkout.bag.analytic.CheckoutAnalytics
import javax.inject.Inject
import timber.log.Timber

class AnalyticsWebListener @Inject constructor(
    private val tracker: MangoTracker,
    private val mapper: ObjectMapper,
    private val analyticFactory: AnalyticHelpersFactory
) : DefaultLifecycleObserver {

    companion object {
        const val TAG = "AnalyticsWebListener"
    }

    /**
     * Holds the name and raw JSON of each purchase that passed validation and reached onPurchase;
     * failed or unsupported events never get an entry.
     */
    private val history = mutableListOf<Pair<String, String>>()

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        // Not handled by the app
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        try {
            when (name) {
                "ecommerce_purchase" -> {
                    val analytics =
                        analyticFactory.obtainAnalyticHelper("com.pelmebex.checkout-analytic-helper") as CheckoutAnalytics
                    val webviewEvent =
                        mapper.readValue(jsonParams, EcommercePurchaseEvent::class.java)
                    if (webviewEvent.id.isBlank()) error("Transaction id must not be empty")
                    // Written as a negated comparison so that NaN is also rejected, because every
                    // comparison with NaN is false.
                    if (!(webviewEvent.value > 0.0)) error("Value or revenue must be always positive value")
                    if (webviewEvent.currency.isBlank()) error("Currency code must not be empty")
                    analytics.onPurchase(webviewEvent)
                    // Added only after onPurchase returns, so a purchase whose tracking threw is
                    // not counted by checkIfEventIsSent.
                    synchronized(history) { history.add(name to jsonParams) }
                }
                else -> throw UnsupportedOperationException("Message with name=$name is not handled by the app")
            }
        } catch (error: Exception) {
            // Swallowing the exception keeps it from reaching the JavaScript caller; the reported
            // event carries fixed text, not this exception's message.
            Timber.e(error, "Something goes wrong logging event with name=$name by web interface")
            val event = ErrorReportEventFactory.createNonFatalEvent(WebViewLoggingException())
            tracker.sendEvent(event)
        }
    }

    @JvmOverloads
    fun checkIfEventIsSent(
        eventName: String,
        errorMessage: String = "Event with name=$eventName has not been sent properly",
        times: Int = 1
    ) {
        // Needs an exact match: with times=1 and two recorded purchases the count is 2, so an
        // error is still reported; times=0 passes only when none were recorded.
        if (synchronized(history) { history.filter { it.first == eventName }.size } == times) return
        val event = ErrorReportEventFactory.createNonFatalEvent(NotSentEventError(errorMessage))
        tracker.sendEvent(event)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        Timber.i("Web listener clear")
        synchronized(history) { history.clear() }
    }

    class NotSentEventError(errorMessage: String) : NonFatalErrorMarker {
        override val isFatal: Boolean = false
        override val payload: Payload by lazy { simpleErrorPayload(text = errorMessage) }
    }

    class WebViewLoggingException : NonFatalErrorMarker {
        override val isFatal: Boolean = false
        override val payload: Payload by lazy { simpleErrorPayload(text = "Analytic Web Listener error") }
    }
}
