/*
 * Builds navigation destinations that open either the discount-card subscription screen or its
 * feedback screen. Each builder is an extension on TargetDestinationHelper: it takes the helper's
 * appContext to create the calling intent, then passes the intent through applyCommonOptions
 * before wrapping it. @JvmStatic and @JvmOverloads let Java call the builders statically and leave
 * out overrides.
 */
package com.pelmebex.activities.client.discount.navigation

import com.pelmebex.activities.client.account.data.model.SubscribeResponse
import com.pelmebex.activities.client.discount.presentation.view.FeedbackDiscountCardActivity
import com.pelmebex.activities.client.discount.presentation.view.SubscribeDiscountCardActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object DiscountDestinationsFactory {

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createDiscountDestination(
        campaignId: String,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination {
        val intent = SubscribeDiscountCardActivity.getCallingIntent(appContext, campaignId)
        // Starts from ModalMode.None and lets applyOverrides fold in the caller's overrides. The
        // merged options go to applyCommonOptions, and their modalMode goes to the destination.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)

        return IntentTargetDestination(applyCommonOptions(intent, options), modalMode = options.modalMode)
    }


    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createFeedbackDiscountDestination(
        subscribeResponse: SubscribeResponse,
        overrides: DestinationOptions = DestinationOptions()
    ): TargetDestination {
        val intent = FeedbackDiscountCardActivity.getCallingIntent(appContext, subscribeResponse)
        // Same defaults and override order as createDiscountDestination.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.None).applyOverrides(overrides)

        return IntentTargetDestination(applyCommonOptions(intent, options), modalMode = options.modalMode)
    }
}
