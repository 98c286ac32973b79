/*
 * Gives the event label for a removed bag item, derived on each call from its ClothingRef.
 */
package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Provides the event label for a removed item
 */
internal class RemoveFromBagLabel(
    private val clothingRef: ClothingRef
) : () -> String {
    override fun invoke(): String {
        // The label comes from the same clothingRefLabel source that other ClothingRef-based
        // events can use.
        return AnalyticSourceFactories.clothingRefLabel(clothingRef).eventLabel
    }
}
