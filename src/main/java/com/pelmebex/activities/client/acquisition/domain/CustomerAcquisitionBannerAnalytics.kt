/*
 * Sends one analytics event per banner interaction (shown, join, newsletter, discover) through the
 * inherited tracker. Each event uses the category from categorySource and the banner id as the
 * action suffix. AnalyticsEventFactory builds the events. Instances come from
 * CustomerAcquisitionBannerAnalyticsFactory because categorySource is an assisted parameter.
 */
package com.pelmebex.activities.client.acquisition.domain

import com.pelmebex.activities.presentation.bag.AnalyticsHelper
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class CustomerAcquisitionBannerAnalytics @AssistedInject constructor(
    tracker: MangoTracker,
    @Assisted private val categorySource: AnalyticCategorySource
) : AnalyticsHelper(tracker) {

    fun onShowBanner(bannerId: String) {
        // The event is passed as a lambda, so it is built inside sendSafeSingleEvent rather than
        // before the call.
        tracker.sendSafeSingleEvent {
            AnalyticsEventFactory.createShowEvent(categorySource.eventCategory, bannerId)
        }
    }

    fun onJoinClick(bannerId: String) {
        tracker.sendSafeSingleEvent {
            AnalyticsEventFactory.createJoinEvent(categorySource.eventCategory, bannerId)
        }
    }

    fun onSubscribeClick(bannerId: String) {
        tracker.sendSafeSingleEvent {
            AnalyticsEventFactory.createNewsletterEvent(categorySource.eventCategory, bannerId)
        }
    }

    fun onDiscoverClick(bannerId: String) {
        tracker.sendSafeSingleEvent {
            AnalyticsEventFactory.createInfoEvent(categorySource.eventCategory, bannerId)
        }
    }
}
