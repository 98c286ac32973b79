/*
 * Sends the country-selector analytics: each method runs sendSafeSingleEvent on the inherited
 * tracker with an event built by ConfigAnalyticEventFactory, and a confirmed choice also updates a
 * user property.
 */
package com.pelmebex.activities.client.config.analytic

import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import javax.inject.Inject

class ConfigAnalytic @Inject constructor(tracker: MangoTracker) : AnalyticsHelper(tracker) {
    fun onShowSelectCountry() {
        tracker.sendSafeSingleEvent {
            ConfigAnalyticEventFactory.onShowSelectCountry()
        }
    }

    fun onSelectCountry(
        isoCode: String,
        language: String,
        countryDescriptor: String,
        mangoCountryCode: String,
    ) {
        tracker.sendSafeSingleEvent {
            ConfigAnalyticEventFactory.onSelectCountry(
                isoCode,
                language,
                countryDescriptor,
            )
        }
        // mangoCountryCode is not part of the event; it reaches the tracker only as a user
        // property, set after the event call.
        tracker.setUserProperty(UserProperty.Factory.mangoCountryCode(mangoCountryCode))
    }
}
