/*
 * Sends newsletter dialog analytics through the injected tracker. The category comes from an
 * AnalyticCategorySource that the assisted factory supplies at creation. Each handler builds its
 * event with NewsletterAnalyticsEventFactory inside a sendSafeSingleEvent lambda.
 */
package com.pelmebex.activities.client.newslettersubscription.domain

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class NewsletterSubscriptionDialogAnalytics @AssistedInject constructor(
    tracker: MangoTracker,
    @Assisted private val categorySource: AnalyticCategorySource
) : AnalyticsHelper(tracker) {

    fun onShowNewsletter() {
        // eventCategory is read inside the lambda, so it is fetched on each send and not stored
        // when the helper is built.
        tracker.sendSafeSingleEvent {
            NewsletterAnalyticsEventFactory.createShowNewsletterDialogEvent(categorySource.eventCategory)
        }
    }

    fun onNewsletterSubSuccess() {
        tracker.sendSafeSingleEvent {
            NewsletterAnalyticsEventFactory.createSubNewsletterSuccessEvent(categorySource.eventCategory)
        }
    }

    fun onExpandShortPrivacyPolicy() {
        tracker.sendSafeSingleEvent {
            NewsletterAnalyticsEventFactory.createExpandShortPrivacyPolicyEvent(categorySource.eventCategory)
        }
    }
}
