/*
 * Reports a successful notify-me submission to the tracker, using the screen's parent analytic
 * category as the category and the clothing reference as the label.
 */
package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.activities.utils.analytic.AnalyticsContext

import javax.inject.Inject

class NotifyMeAnalytics @Inject constructor(
    private val tracker: MangoTracker,
    private val analyticContext: AnalyticsContext
) {
    /**
     * Re-read on every access; it throws IllegalArgumentException with this message when the
     * context has no parent category.
     */
    private val parentCategory: String
        get() = requireNotNull(analyticContext.parentAnalyticCategory) {
            "This feature needs to be reported with parent category for analytic purposes"
        }

    fun sendSubmitNotifyMe(ref: ClothingRef) {
        // The category is read inside the block given to the tracker, and the label defers
        // ref.toString("-") through lazyLabel.
        tracker.sendSafeSingleEvent {
            NotifyMeEventFactory.createSuccessfulNotifyMeEvent(
                AnalyticSourceFactories.constantCategory(parentCategory),
                AnalyticSourceFactories.lazyLabel { ref.toString("-") }
            )
        }
    }
}
