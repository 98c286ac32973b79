package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.LooksHitScope
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * Sets the look id of an item removed from the bag
 */
internal class RemoveFromBagLook(
    private val clothingRef: ClothingRef
) : (LooksHitScope) -> Unit {
    /**
     * Sets the look id read directly from the ClothingRef.
     */
    override fun invoke(scope: LooksHitScope) {
        scope.setLookId(clothingRef.lookId)
    }
}
