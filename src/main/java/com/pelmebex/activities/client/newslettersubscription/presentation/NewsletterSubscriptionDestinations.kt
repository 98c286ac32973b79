/*
 * Describes the newsletter subscription bottom sheet as a dialog fragment destination, by class
 * name, tag and argument bundle, so that a navigator can show it.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

import androidx.core.os.bundleOf
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

object NewsletterSubscriptionDestinations {
    /**
     * The category name travels in the arguments bundle under the
     * analytics_category_source key.
     */
    fun createBottomSheetDestination(categoryAnalyticsName: String) =
        DialogDestination.DialogFragmentDestination(
            fragmentName = NewsletterSubscriptionBottomSheetDialogFragment::class.java.name,
            fragmentTag = NewsletterSubscriptionBottomSheetDialogFragment.TAG,
            requestCode = TargetDestination.INVALID_REQUEST_CODE,
            args = bundleOf(
                NewsletterSubscriptionBottomSheetDialogFragment.ANALYTICS_CATEGORY_SOURCE to categoryAnalyticsName
            )
        )
}
