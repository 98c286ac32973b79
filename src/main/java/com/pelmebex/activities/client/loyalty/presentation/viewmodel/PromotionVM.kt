/*
 * Loads promotions and recovers from errors by posting messages to the BenefitVM base class, which
 * handles the rest of the work.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Inject

class PromotionVM @Inject constructor(itemFactory: BenefitViewModelFactory,
    merger: BenefitListStateMerger,
    processor: BenefitListMessageProcessor,
    targetDestinationHelper: TargetDestinationHelper,
    loyaltyAnalytic: LoyaltyAnalytic
) : BenefitVM(itemFactory, merger, processor, targetDestinationHelper, loyaltyAnalytic) {
    init {
        // Hands the base class's itemCreatedCallback to the shared item factory, so items created
        // by the factory report back to this view model.
        itemFactory.setItemCreatedCallback(itemCreatedCallback)
    }

    fun loadData() {
        postMessage(BenefitsMessageType.LoadPromotions)
    }

    override fun startErrorRecovery(view: View?) {
        postMessage(BenefitsMessageType.StartRecovery)
    }
}
