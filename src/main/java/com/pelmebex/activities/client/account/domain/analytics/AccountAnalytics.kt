package com.pelmebex.activities.client.account.domain.analytics

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.UserProperty
import javax.inject.Inject

class AccountAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticsHelper: AnalyticsHelper,
) {

    /**
     * Records the "login" event first, then sets the user id, the logged-in property and the
     * default event params so later events carry them. A null externalId is passed on as is.
     */
    fun onCompleteLogin(externalId: String?, loginLocation: String = "") {
        analyticsHelper.logEvent("login") {
            put("method", "native")
            put("logins", 1)
            put(PARAM_LOCATION, loginLocation)
        }
        tracker.setUserId(externalId)
        tracker.setUserProperty(UserProperty.Factory.userLogged(logged = true))
        tracker.setEventParams(
            EventDefaultParam.UserId(value = externalId),
            EventDefaultParam.UserLogged(value = true),
        )
    }

    companion object {
        const val COMPLETE_REGISTER = "sign_up"
        const val METHOD_WHATSAPP = "whatsapp"
        const val NEWSLETTER_SUBSCRIBE_EVENT = "newsletter_subscribe"
        const val PARAM_LOCATION = "location"
        const val PARAM_NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
        const val PARAM_SING_UPS = "sign_ups"
    }
}
