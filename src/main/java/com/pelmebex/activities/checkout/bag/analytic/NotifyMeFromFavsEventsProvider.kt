/*
 * Builds the open notify-me events for a garment reached from favourites in the bag, using the
 * reference, colour and size of one clothing reference.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.core.analytic.AnalyticCategorySource
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.domain.model.garment.ClothingRef

internal class NotifyMeFromFavsEventsProvider(
    private val customCategorySource: AnalyticCategorySource?,
    private val clothingRef: ClothingRef
) : () -> List<MangoEvent<*>> {

    override operator fun invoke(): List<MangoEvent<*>> {
        // A null custom source falls back to the constant category "bolsa - favoritos".
        return NotifyMeEventFactory.createOpenNotifyMeEvent(
            customCategorySource ?: AnalyticSourceFactories.constantCategory("bolsa - favoritos"),
            clothingRef.reference,
            clothingRef.colorId,
            clothingRef.sizeId)
    }
}
