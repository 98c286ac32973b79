/*
 * Analytics helper extensions, each logging one fixed event name for the checkout identification
 * flow: login shown, login, password recovery, registration, guest checkout, and opening account
 * login.
 */
package com.pelmebex.activities.checkoutidentification.analytic

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

/**
 * None of the events below attach this value as a parameter.
 */
const val CHECKOUT_LOGIN_LOCATION_VALUE = "checkout"

fun AnalyticsHelper.logLoginShow() {
    logEvent("login_show")
}

fun AnalyticsHelper.logLoginClick() {
    logEvent(
        "checkout_identify_login",
    )
}

fun AnalyticsHelper.logRecoverPassClick() {
    logEvent(
        "checkout_login_remember_password",
    )
}

fun AnalyticsHelper.logRegistryClick() {
    logEvent(
        "checkout_identify_registry",
    )
}

fun AnalyticsHelper.logGuestCheckoutClick() {
    logEvent(
        "checkout_identify_guest",
    )
}

fun AnalyticsHelper.logOpenLoginCheckout() {
    logEvent(
        "my_account_registry_login"
    )
}
