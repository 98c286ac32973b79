/*
 * Lets Dagger create NewsletterSubscriptionDialogAnalytics with a category source chosen by the
 * caller, while the tracker comes from the graph.
 */
package com.pelmebex.activities.client.newslettersubscription.domain

import com.pelmebex.core.analytic.AnalyticCategorySource
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewsletterSubscriptionDialogAnalyticsFactory {
    fun create(categorySource: AnalyticCategorySource): NewsletterSubscriptionDialogAnalytics
}
