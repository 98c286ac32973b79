/*
 * Extension functions on AnalyticsHelper that log registry events. Names are built from the
 * location read out of extraData. Field validation errors share one name pattern, privacy-policy
 * clicks use the bare location, and form load logs two fixed events.
 */
@file:JvmName("RegistryAnalyticsKt")

package com.pelmebex.activities.client.account.registry.presentation.createaccount.common.analytic

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent

/**
 * Returns an empty string when no location entry exists, so event names still build.
 */
fun AnalyticsHelper.getLocation(): String = extraData[RegistryAnalytics.LOCATION] ?: ""

/**
 * Builds the post validation error event name for the given field
 */
private fun AnalyticsHelper.postValidationErrorForField(
    field: String,
    location: String = getLocation(),
) =
    RegistryAnalytics.POST_VALIDATION_PREFIX + "${location}_post_validation_${field}"

// Post validation register

fun AnalyticsHelper.onEmailError() {
    // With location "signup" this logs "registry_signup_post_validation_email".
    logEvent(postValidationErrorForField("email"))
}

fun AnalyticsHelper.onPassError() {
    logEvent(postValidationErrorForField("password"))
}

fun AnalyticsHelper.onPhoneError() {
    logEvent(postValidationErrorForField("phone"))
}

fun AnalyticsHelper.onBirthdateError() {
    logEvent(postValidationErrorForField("birthdate"))
}

fun AnalyticsHelper.onPrivacyPolicyClick() {
    // Has no registry prefix, so location "signup" gives "signup_privacy_policy".
    logEvent("${getLocation()}_privacy_policy")
}

fun AnalyticsHelper.onFormsAndNewsletterLoaded() {
    logEvent(RegistryAnalytics.SHOW_FORM_EVENT_NAME)
    // Logs the form event first, then the newsletter event.
    logEvent(RegistryAnalytics.SHOW_NEWSLETTER_EVENT_NAME)
}
