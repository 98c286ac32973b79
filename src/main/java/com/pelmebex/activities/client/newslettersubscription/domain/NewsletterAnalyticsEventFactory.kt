/*
 * Builds tag manager analytics events for the newsletter dialog. Each public method pairs the
 * caller's category with a fixed label and action. All of them go through one private builder,
 * which wraps the built event in MangoEvent.TagManagerEvent.
 */
package com.pelmebex.activities.client.newslettersubscription.domain

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent

object NewsletterAnalyticsEventFactory {

    /**
     * Unlike the other constants, this one is public, so code outside this object can pass it as a
     * category.
     */
    const val ACQUISITION_BANNER_CATEGORY = "modalCaptacion"
    private const val LABEL_SHOW = "show"
    private const val LABEL_SUBSCRIBE = "subscribe"
    private const val ACTION_NEWSLETTER = "newsletter"
    private const val ACTION_PRIVACY_POLICY = "politicaPrivacidad"

    fun createShowNewsletterDialogEvent(category: String): MangoEvent<*> {
        return createEvent(category, LABEL_SHOW, ACTION_NEWSLETTER)
    }

    fun createSubNewsletterSuccessEvent(
        category: String
    ): MangoEvent<*> {
        return createEvent(category, LABEL_SUBSCRIBE, ACTION_NEWSLETTER)
    }

    fun createExpandShortPrivacyPolicyEvent(
        category: String
    ): MangoEvent<*> {
        // This reuses the show label with the privacy policy action, so it differs from the dialog
        // show event only in its action.
        return createEvent(category, LABEL_SHOW, ACTION_PRIVACY_POLICY)
    }

    private fun createEvent(category: String, label: String, actionId: String):  MangoEvent<*>{
        val event = EventAnalytics.EventBuilder()
            .category(category)
            .action(actionId)
            .label(label)
            .create()

        return MangoEvent.TagManagerEvent(event)
    }
}
