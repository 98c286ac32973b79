/*
 * Advantages screen version of BenefitVM: it registers the item callback at construction and turns
 * load and recovery requests into BenefitsMessageType messages sent through the inherited
 * postMessage.
 */
package com.pelmebex.activities.client.loyalty.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.client.loyalty.analytic.LoyaltyAnalytic
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Inject

/**
 * ViewModel for the list of advantages
 */
class AdvantageVM @Inject constructor(
    itemFactory: BenefitViewModelFactory,
    merger: BenefitListStateMerger,
    processor: BenefitListMessageProcessor,
    targetDestinationHelper: TargetDestinationHelper,
    loyaltyAnalytic: LoyaltyAnalytic
) : BenefitVM(itemFactory, merger, processor, targetDestinationHelper, loyaltyAnalytic) {

    init {
        // This runs after the BenefitVM constructor, so the inherited itemCreatedCallback already
        // exists when it is registered on the factory.
        itemFactory.setItemCreatedCallback(itemCreatedCallback)
    }

    override fun startErrorRecovery(view: View?) {
        // The view argument is ignored; the processor picks what to retry from the current error
        // state.
        postMessage(BenefitsMessageType.StartRecovery)
    }

    fun loadData() {
        postMessage(BenefitsMessageType.LoadAdvantages)
    }

}
