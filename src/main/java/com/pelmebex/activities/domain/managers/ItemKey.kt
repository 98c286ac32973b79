package com.pelmebex.activities.domain.managers

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import kotlin.jvm.JvmStatic

/**
 *  Data class for uniquely identifying an item
 *  Three instances with the ref, same color would be equal
 *  This way three instances of the same product, same color served in one entry
 *  If fields are not immutable, a copy should be made.
 */
data class ItemKey(val ref: String, val safeColorId: String) {
    /**
     * Overrides toString() method to quote the color id
     */
    override fun toString(): String {
        // Quoting shows an empty or padded color id clearly.
        return "ItemKey(ref=$ref, safeColorId='$safeColorId')"
    }

    companion object {
        /**
         * Keys come from garmentId and selectedColorId only; other garment fields don't affect
         * equality.
         */
        @JvmStatic
        fun of(garment: ExtendedGarment) = ItemKey(garment.garmentId, garment.selectedColorId)
    }
}
