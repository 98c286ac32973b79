/*
 * Reports the registration screen's analytics through MangoTracker by turning each interface
 * callback into tag-manager events built by the factory functions. Event names are composed once,
 * at construction, from the shared constants and the location; most of them embed the location.
 * Every call goes through the sendSafe helpers, and the form-and-newsletter load sends four events
 * as one sequence.
 */
package com.pelmebex.activities.client.account.registry.simplified.data.analytic

import com.pelmebex.activities.client.account.registry.simplified.domain.SimplyRegistryAnalytics
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent

internal class SimplyRegistryAnalyticsImpl(
    private val location: String = "tabsearch",
    private val mangoTracker: MangoTracker
) : SimplyRegistryAnalytics {

    /**
     * With the default location, this becomes "registry_tabsearch".
     */
    private val SCREEN_CLASS = "${SCREEN_NAME}_${location}"
    private val SHOW_FORM_EVENT_NAME = "${SCREEN_NAME}_show"
    /**
     * Unlike most names here, this one ignores location and is always "newsletter_show".
     */
    private val SHOW_NEWSLETTER_EVENT_NAME = "${ACTION_NEWSLETTER}_$LABEL_SHOW"
    /**
     * With the default location, this is "registry_tabsearch_privacy_policy".
     */
    private val PRIVACY_POLICY_CLICK = "${SCREEN_NAME}_${location}_privacy_policy"
    private val EMAIL_INPUT_ERROR = "${SCREEN_NAME}_${location}_post_validation_email"
    private val PASS_INPUT_ERROR = "${SCREEN_NAME}_${location}_post_validation_password"
    private val PHONE_INPUT_ERROR = "${SCREEN_NAME}_${location}_post_validation_phone"
    private val BIRTHDATE_INPUT_ERROR = "${SCREEN_NAME}_${location}_post_validation_birthdate"

    override fun sendScreenName() {
        mangoTracker.sendSafeSingleEvent { generateScreenName(SCREEN_NAME, SCREEN_CLASS) }
    }

    override fun onFormAndNewsletterLoaded() {
        // This sends two pairs, each a plain named event followed by a GA3-style event that uses
        // location as its category and page type.
        mangoTracker.sendSafeEventSequence {
            listOf(
                generateSimpleEvent(SHOW_FORM_EVENT_NAME),
                generateShowFormGA3Event(location),
                generateSimpleEvent(SHOW_NEWSLETTER_EVENT_NAME),
                generateShowNewsletterGA3Event(location)
            )
        }
    }

    override fun onPrivacyPolicyClick() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(PRIVACY_POLICY_CLICK) }
    }

    /**
     * Each error callback below sends one event whose name ends with the field that failed
     * post-validation.
     */
    override fun onEmailError() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(EMAIL_INPUT_ERROR) }
    }

    override fun onPassError() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(PASS_INPUT_ERROR) }
    }

    override fun onPhoneError() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(PHONE_INPUT_ERROR) }
    }

    override fun onBirthdateError() {
        mangoTracker.sendSafeSingleEvent { generateSimpleEvent(BIRTHDATE_INPUT_ERROR) }
    }
}
