/*
 * Declares the analytics callbacks the registration screen fires on view, load, policy click and
 * field errors.
 */
package com.pelmebex.activities.client.account.registry.simplified.domain

internal interface SimplyRegistryAnalytics {
    fun sendScreenName()

    fun onFormAndNewsletterLoaded()

    fun onPrivacyPolicyClick()

    fun onEmailError()

    fun onPassError()

    fun onPhoneError()

    fun onBirthdateError()
}
