package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.LooksHitScope
import com.pelmebex.core.domain.model.garment.BagGarment

/**
 * Provide LookId for this item using LooksHitScope DSL
 */
internal class MoveItemToFavouritesLook(
    private val item: BagGarment
) : (LooksHitScope) -> Unit {
    /**
     * Only the look id of the item's clothingRef is set on the scope.
     */
    override fun invoke(scope: LooksHitScope) {
        scope.setLookId(item.clothingRef.lookId)
    }
}
