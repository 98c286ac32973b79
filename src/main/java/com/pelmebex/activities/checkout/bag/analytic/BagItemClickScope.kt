package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.GAScope
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef

/**
 * GA scope for clicks on bag items. Each setter fills custom dimensions from its argument.
 */
interface BagItemClickScope : GAScope {
    /**
     * To set the analytic custom dimensions issued from user's click item in a list.
     */
    fun setClickItem(bagGarment: BagGarment)
    /**
     * To set the analytic custom dimensions extracting IDs from a given [ClothingRef].
     */
    fun setItemIdAndVariant(clothingRef: ClothingRef)
    /**
     * To set when click action is sent to set available or unavailable the item
     */
    fun setAvailable(isAvailable: Boolean)
}
