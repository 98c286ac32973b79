/*
 * Builds and sends the notify-me analytics events through the tracker: a click, a successful
 * submit labelled with the garment reference, and a submit made with an email different from the
 * account's. Each send hands the tracker a lambda that asks the event factory for the event. Every
 * event uses the parent category taken from the injected analytics context.
 */
package com.pelmebex.activities.client.notifyme.analytics

import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.utils.analytic.AnalyticsContext
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.AnalyticSourceFactories.clothingRefLabel
import com.pelmebex.core.analytic.AnalyticSourceFactories.constantCategory
import com.pelmebex.core.analytic.AnalyticSourceFactories.lazyLabel
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ClothingRef
import javax.inject.Inject

class NotifyMeAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticContext: AnalyticsContext,
) {

    fun sendClickNotifyMe() =
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createClickNotifyMeEvent(
                category = constantCategory(parentCategory)
            )
        }

    fun sendSubmitNotifyMe(ref: ClothingRef) =
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createSuccessfulNotifyMeEvent(
                category = constantCategory(parentCategory),
                label = lazyLabel { clothingRefLabel(ref).eventLabel }
            )
        }

    fun sendSubmitWithDifferentMailToAccountEvent() =
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createSubmitWithDifferentMailToAccountEvent(constantCategory(parentCategory))
        }

    /**
     * This is read inside every event lambda. When the context has no parent category,
     * requireNotNull throws IllegalArgumentException with this message before the event factory is
     * called.
     */
    private val parentCategory get() = requireNotNull(analyticContext.parentAnalyticCategory) { "This feature needs to be reported with parent category for analytic purposes" }
}
