/*
 * Receives analytics events from legacy HTML WebViews through JavaScript-interface methods, parses
 * each JSON payload into a WebViewAnalyticEvent and passes it to the checkout analytics.
 * Successfully handled events are kept by name in a history list, which checkIfEventIsSent counts
 * to report missing or repeated events as non-fatal errors. Parse or handling failures are logged
 * and also sent as non-fatal errors. The history is locked on each access because WebView calls
 * interface methods on a background thread, and it is cleared when the observed lifecycle is
 * destroyed.
 */
package com.pelmebex.core.analytic

import android.webkit.JavascriptInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.checkout.presentation.CheckoutAnalytics
import javax.inject.Inject
import timber.log.Timber

/**
 * Class that manages the JavascriptInterface that makes possible to call analytics events from
 * legacy HTML WebViews.
 */
class AnalyticsWebListener @Inject constructor(
    private val tracker: MangoTracker,
    private val mapper: ObjectMapper,
    private val checkoutAnalytics: CheckoutAnalytics,
) : DefaultLifecycleObserver {

    /**
     * Pairs of event name and raw JSON; checkIfEventIsSent reads only the name.
     */
    private val history = mutableListOf<Pair<String, String>>()

    @JavascriptInterface
    fun logWebViewEvent(jsonParams: String) {
        try {
            val event = mapper.readValue(jsonParams, WebViewAnalyticEvent::class.java)
            checkoutAnalytics.onWebViewAnalyticEvent(event)
            // Recorded after handling, so checkIfEventIsSent counts only handled events.
            synchronized(history) { history.add(event.name to jsonParams) }
        } catch (e: Exception) {
            Timber.e(e, "Something goes wrong logging event with json $jsonParams by web interface")
            val event = ErrorReportEventFactory.createNonFatalEvent(WebViewLoggingException())
            tracker.sendSafeSingleEvent { event }
        }
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) = Unit

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) = Unit

    /**
     * Reports a NotSentEventError unless [eventName] was logged exactly [times] times.
     */
    @JvmOverloads
    fun checkIfEventIsSent(
        eventName: String,
        errorMessage: String = "Event with name=$eventName has not been sent properly",
        times: Int = 1
    ) {
        // The match must be exact: with times = 1, both zero and two matching entries send an
        // error.
        if (synchronized(history) { history.count { it.first == eventName } } == times) return
        val event = ErrorReportEventFactory.createNonFatalEvent(NotSentEventError(errorMessage))
        tracker.sendSafeSingleEvent { event }
    }

    class NotSentEventError(errorMessage: String) : NonFatalErrorMarker {
        override val isFatal: Boolean = false
        override val payload: Payload by lazy { simpleErrorPayload(errorMessage) }
    }

    class WebViewLoggingException : NonFatalErrorMarker {
        override val isFatal: Boolean = false
        override val payload: Payload by lazy { simpleErrorPayload("Analytic Web Listener error") }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregisters itself so the destroyed owner keeps no reference to it, then empties the
        // history.
        owner.lifecycle.removeObserver(this)
        Timber.i("Web listener clear")
        synchronized(history) { history.clear() }
    }

    companion object {
        const val TAG = "AnalyticsWebListener"
    }
}
