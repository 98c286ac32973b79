/*
 * Builds the open notify-me events for an unavailable bag item, deriving its category from the
 * bag's default category.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ClothingRef

internal class NotifyMeFromNoAvailableItemProvider(
    private val clothingRef: ClothingRef
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // The category appends " - no disponible" to the bag category, so a category "abc" becomes
        // "abc - no disponible".
        return NotifyMeEventFactory.createOpenNotifyMeEvent(
            AnalyticSourceFactories.constantCategory(BagAnalytics.CATEGORY_SOURCE.eventCategory + " - no disponible"),
            clothingRef.reference,
            clothingRef.colorId,
            clothingRef.sizeId)
    }
}
