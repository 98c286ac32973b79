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

    /** The older login form (state-machine login and its checkout variant). */
    fun onShowLogin() {
        analyticsHelper.logScreenView(screenName = SCREEN_LOGIN, contentGroup = CONTENT_GROUP_ACCOUNT)
    }

    fun onCheckoutLoginScreenEvent() {
        analyticsHelper.logScreenView(screenName = SCREEN_CHECKOUT_LOGIN, contentGroup = CONTENT_GROUP_CHECKOUT)
    }

    /** A malformed or empty email on the login form, found before anything is sent. */
    fun onEmailErrorEvent() = analyticsHelper.logEvent("my_account_login_validation_email")

    /** The backend refused the credentials of a login started from checkout / from my account. */
    fun onLoginErrorCheckoutEvent() = analyticsHelper.logEvent("checkout_login_post_validation_email")

    fun onLoginErrorMyAccountEvent() = analyticsHelper.logEvent("my_account_login_post_validation_email")

    /** "Create account" tapped on the login form. */
    fun onStartRegister() = analyticsHelper.logEvent("my_account_login_registry")

    /** The login info sheet (login invitation) was shown / its login button tapped. */
    fun onShowModalLogin() = analyticsHelper.logEvent("modal_login_show")

    fun onClickModalLogin() = analyticsHelper.logEvent("modal_login_click")

    /** The newsletter box of the checkout login, ticked or unticked. */
    fun onCheckSubscribeNewsletterEvent() = analyticsHelper.logEvent(NEWSLETTER_SUBSCRIBE_EVENT) {
        put(PARAM_LOCATION, LOCATION_CHECKOUT_GUEST)
        put(PARAM_NEWSLETTER_SUBSCRIPTION, 1)
    }

    fun onUncheckSubscribeNewsletterEvent() = analyticsHelper.logEvent("newsletter_unsubscribe") {
        put(PARAM_LOCATION, LOCATION_CHECKOUT_GUEST)
        put(PARAM_NEWSLETTER_SUBSCRIPTION, 0)
    }

    /** Sign out from the older web My Account; the same event the native account screen sends. */
    fun onLogoutEvent() = analyticsHelper.logEvent("logout")

    companion object {
        private const val SCREEN_RECOVERY_PASSWORD = "recovery_password"
        private const val SCREEN_MY_ACCOUNT = "my_account"
        private const val SCREEN_LOGIN = "login"
        private const val SCREEN_CHECKOUT_LOGIN = "checkout_login"
        private const val CONTENT_GROUP_CHECKOUT = "checkout"
        private const val LOCATION_CHECKOUT_GUEST = "checkout_guest"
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
