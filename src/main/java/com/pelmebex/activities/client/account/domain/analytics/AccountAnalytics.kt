package com.pelmebex.activities.client.account.domain.analytics

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalyticsEventFactory
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.logScreenView
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.EventDefaultParam
import com.pelmebex.core.analytic.MangoEvent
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

    fun onRecoveryPasswordScreenEvent() {
        analyticsHelper.logScreenView(screenName = SCREEN_RECOVERY_PASSWORD, contentGroup = CONTENT_GROUP_ACCOUNT)
    }

    fun onMyAccountScreenEvent() {
        analyticsHelper.logScreenView(screenName = SCREEN_MY_ACCOUNT, contentGroup = CONTENT_GROUP_ACCOUNT)
    }

    fun onPrivacyPolicyScreenEvent() {
        analyticsHelper.logScreenView(screenName = SCREEN_PRIVACY_POLICY)
    }

    fun onHelpScreenEvent() {
        analyticsHelper.logScreenView(screenName = SCREEN_HELP)
    }

    fun onPasswordSentScreenEvent() {
        analyticsHelper.logScreenView(screenName = SCREEN_PASSWORD_SENT, contentGroup = CONTENT_GROUP_ACCOUNT)
    }

    fun onRegisterScreenEvent() {
        tracker.sendEvent(RegistryAnalyticsEventFactory.createRegisterScreenView())
    }

    /**
     * A registration finished on the web registry page: the same registry and sign-up events the
     * native registry sends, then the user id is set as on login. The customer id is not sent.
     */
    fun onCompleteRegister(customerId: String?, externalId: String?, creationDate: String, lifeCycleStatus: String) {
        RegistryAnalyticsEventFactory.createAccountConfirmedAndUserLoggedInEvent(
            externalId = externalId,
            creationDate = creationDate,
            lifeCycleStatus = lifeCycleStatus,
            analyticLocation = LOCATION_REGISTER,
        ).forEach(tracker::sendEvent)
        tracker.setUserId(externalId)
    }

    /**
     * The send tap on the recover password form, labelled with the screen it was made on.
     */
    fun onRecoveryPasswordEvent() = sendRecoveryPasswordEvent(SCREEN_RECOVERY_PASSWORD)

    /**
     * The "forgot password" link on the login form, which only opens the recover password screen.
     */
    fun onRecoveryPasswordEventWithoutLabel() = sendRecoveryPasswordEvent(null)

    private fun sendRecoveryPasswordEvent(label: String?) {
        val builder = EventAnalytics.EventBuilder()
            .category(CONTENT_GROUP_ACCOUNT)
            .action(ACTION_RECOVERY_PASSWORD)
        label?.let { builder.label(it) }
        tracker.sendEvent(MangoEvent.TagManagerEvent(builder.create()))
    }

    companion object {
        private const val SCREEN_RECOVERY_PASSWORD = "recovery_password"
        private const val SCREEN_MY_ACCOUNT = "my_account"
        private const val SCREEN_PASSWORD_SENT = "recovery_password_sent"
        private const val SCREEN_PRIVACY_POLICY = "privacy_policy"
        private const val SCREEN_HELP = "help"
        private const val CONTENT_GROUP_ACCOUNT = "account"
        private const val ACTION_RECOVERY_PASSWORD = "recordar-password"
        const val COMPLETE_REGISTER = "sign_up"
        const val METHOD_WHATSAPP = "whatsapp"
        const val NEWSLETTER_SUBSCRIBE_EVENT = "newsletter_subscribe"
        const val PARAM_LOCATION = "location"
        private const val LOCATION_REGISTER = "register"
        const val PARAM_NEWSLETTER_SUBSCRIPTION = "newsletter_subscription"
        const val PARAM_SING_UPS = "sign_ups"
    }
}
