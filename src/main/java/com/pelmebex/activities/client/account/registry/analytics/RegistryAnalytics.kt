package com.pelmebex.activities.client.account.registry.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty

internal fun AnalyticsHelper.onRegistrySuccess(
    analyticLocation: String,
    newsletterSubscription: Boolean,
    whatsappSubscription: Boolean,
) {
    logEvent("sign_up") {
        put("method", "native")
        put("sign_ups", 1)
        put("location", analyticLocation)
    }
    // Holds only the channels the user opted into. With both true, method is "native, whatsapp".
    val newsletter = listOfNotNull(
        "native".takeIf { newsletterSubscription },
        "whatsapp".takeIf { whatsappSubscription })
    // With neither subscription chosen, only sign_up is logged.
    if (newsletter.isNotEmpty()) {
        logEvent("newsletter_subscribe") {
            put("method", newsletter.joinToString(", "))
            put("newsletter_subscription", 1)
            put("location", analyticLocation)
        }
    }
}

internal fun MangoTracker.addRegistryProperties(externalId: String) {
    setUserId(externalId)
    setUserProperty(UserProperty.Factory.userLogged(true))
    // The same external id and logged flag are also attached to every later event as default
    // params.
    setEventParams(
        EventDefaultParam.UserId(externalId),
        EventDefaultParam.UserLogged(true),
    )
}
