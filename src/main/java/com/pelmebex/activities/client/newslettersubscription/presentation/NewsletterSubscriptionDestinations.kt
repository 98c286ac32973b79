package com.pelmebex.activities.client.newslettersubscription.presentation

import android.view.Gravity
import androidx.core.os.bundleOf
import com.pelmebex.core.navigator.DialogDestination

object NewsletterSubscriptionDestinations {
    /**
     * Anchored at the bottom. The category name travels in the arguments bundle under the
     * analytics_category_source key.
     */
    fun createBottomSheetDestination(categoryAnalyticsName: String) =
        DialogDestination.DialogFragmentDestination(
            fragmentName = NewsletterSubscriptionBottomSheetDialogFragment::class.java.name,
            tag = "newsletter-subscription-bottom-sheet-dialog-fragment",
            position = Gravity.BOTTOM,
            data = bundleOf(
                "analytics_category_source" to categoryAnalyticsName
            )
        )
}
