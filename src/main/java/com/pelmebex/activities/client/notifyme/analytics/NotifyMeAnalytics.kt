package com.pelmebex.activities.client.notifyme.analytics

import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.utils.analytic.AnalyticsContext
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.clothingRefLabel
import com.pelmebex.core.analytic.constantCategory
import com.pelmebex.core.analytic.lazyLabel
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ClothingRef
import javax.inject.Inject

class NotifyMeAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticContext: AnalyticsContext,
) {

    /**
     * The category lookup runs inside the sendSafeSingleEvent block, when the event is built.
     */
    fun sendClickNotifyMe() =
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createClickNotifyMeEvent(
                category = parentCategory.constantCategory()
            )
        }

    fun sendSubmitNotifyMe(ref: ClothingRef) =
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createSuccessfulNotifyMeEvent(
                category = parentCategory.constantCategory(),
                label = lazyLabel { ref.clothingRefLabel().eventLabel }
            )
        }

    fun sendSubmitWithDifferentMailToAccountEvent() =
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createSubmitWithDifferentMailToAccountEvent(parentCategory.constantCategory())
        }

    /**
     * Read on every event rather than cached, so the category present on the context at send time
     * is used; a null one throws IllegalArgumentException with this message.
     */
    private val parentCategory get() = requireNotNull(analyticContext.parentAnalyticCategory) { "This feature needs to be reported with parent category for analytic purposes" }
}
