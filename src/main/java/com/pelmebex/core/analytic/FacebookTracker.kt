/*
 * Logs Facebook app events by branching on the FacebookEvent subtype. Product events log name,
 * price and params, and regular events log name and params. Purchases log amount and currency with
 * extras built from the selected country id.
 */
package com.pelmebex.core.analytic

/**
 * Concatenates with no separator, e.g. "abc" with "US" gives "abcUS".
 */
internal fun String.appendCountryCode(countryCode: String) = "${this}$countryCode"

/**
 * Sends Facebook app events through the Facebook SDK's AppEventsLogger.
 */
class FacebookTracker @javax.inject.Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private val context: android.content.Context,
    private val environment: AnalyticEnvironment
) : PayloadSpecificTracker<FacebookEvent> {

    private val logger = com.facebook.appevents.AppEventsLogger.newLogger(context)

    override fun sendDedicatedEvent(payload: FacebookEvent) {
        when (payload) {
            is FacebookEvent.ProductEvent -> logger.logEvent(payload.eventName, payload.price, payload.params)
            is FacebookEvent.PurchaseEvent -> payload.run {
                logger.logPurchase(amount, currency, generateExtrasParams(environment.selectedCountryId))
            }
            is FacebookEvent.RegularEvent -> logger.logEvent(payload.eventName, payload.params)
        }
    }
}
