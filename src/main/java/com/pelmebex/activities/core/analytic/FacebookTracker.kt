/*
 * Sends FacebookEvent values through an AppEventsLogger built from the application context,
 * choosing logEvent with a price, logPurchase, or plain logEvent by subtype. Purchase extras take
 * the country id from the injected AnalyticEnvironment at send time, not when the event was
 * created.
 */
package com.pelmebex.activities.core.analytic

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FacebookTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: AnalyticEnvironment
) : PayloadSpecificTracker<FacebookEvent> {

    private val logger = AppEventsLogger.newLogger(context)

    /**
     * Runs once per instance, before any event is sent, and changes FacebookSdk settings, which
     * are static and so apply to the whole process.
     */
    init {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    override fun sendDedicatedEvent(payload: FacebookEvent) {
        when (payload) {
            is FacebookEvent.ProductEvent -> logger.logEvent(
                payload.eventName,
                payload.price,
                payload.params
            )
            is FacebookEvent.PurchaseEvent -> payload.run {
                // The purchase extras are built here with the current selectedCountryId appended
                // to every item id.
                logger.logPurchase(
                    amount,
                    currency,
                    generateExtrasParams(environment.selectedCountryId)
                )
            }
            is FacebookEvent.RegularEvent -> logger.logEvent(
                payload.eventName,
                payload.params
            )
        }
    }

}
