/*
 * Opens the garment detail screen for one bag item, passing along the clothing references of every
 * item in the bag.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagPayload
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.core.navigator.IntentTargetDestination

class NavigateToItemDestination(val processor: BagAsyncStateMessageProcessorImpl, private val statePayload: BagPayload, private val idx: Int):
    (ProductDestinationFactory)-> IntentTargetDestination {
    override fun invoke(product: ProductDestinationFactory): IntentTargetDestination {
        // The reference list keeps bagItems order, so idx must be the item's position in
        // statePayload.bagItems; for example, idx 2 opens the third item.
        return product.createOpenGarmentDetailDestination(processor.targetDestinationHelper, ClothingReferences(statePayload.bagItems.map { it.clothingRef }), idx, "bolsa")
    }
}
