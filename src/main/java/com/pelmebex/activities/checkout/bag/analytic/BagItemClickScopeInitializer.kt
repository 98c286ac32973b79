/*
 * Fills a BagItemClickScope with the data of one bag garment, marking the event as a product
 * click.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.domain.model.garment.BagGarment

internal class BagItemClickScopeInitializer(
    private val bagGarment: BagGarment
) : (BagItemClickScope) -> Unit {

    override operator fun invoke(createTagManagerEvent: BagItemClickScope) {
        // Availability, the clicked item and the id and variant all come from the same garment
        // given at construction.
        createTagManagerEvent.apply {
            ecommerceAction(EventAnalytics.EcommerceAction.PRODUCT_CLICK)

            setAvailable(bagGarment.isAvailable())
            setClickItem(bagGarment)
            setItemIdAndVariant(bagGarment.clothingRef)
        }
    }
}
