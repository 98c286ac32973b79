package com.pelmebex.activities.core.domain.model.garment

import java.util.Date

/**
 * isAvailable is false only when itemStatus is exactly 1, so unknown statuses count as available.
 * clothingRef may be null, while selectedColorId and selectedSizeId are always present.
 */
interface BagGarment : Garment {

    /**
     * Reference identifying this garment with its color and size.
     */
    val clothingRef: ClothingRef?

    /**
     * Location of this garment within the user's cart.
     */
    val storageId: String

    /**
     * Identifier of color selected by the user.
     */
    val selectedColorId: String

    /**
     * Color selected by the user to be bought.
     */
    val selectedColor: FullGarmentColor

    /**
     * Size identifier selected by the user.
     */
    val selectedSizeId: Int

    /**
     * State of the item for purchase processing; 1 marks an unavailable item.
     */
    val itemStatus: Int

    /**
     * Date of last modification of this garment record.
     */
    val modificationDate: Date

    /**
     * Find price for this garment diff.
     */
    fun findPrice(): GarmentPrice

    /**
     * Determine whether this garment is available for purchase.
     */
    val isAvailable: Boolean get() = itemStatus != 1

    /**
     * Create new extended garment data based on current data stored in this bag garment.
     */
    fun copyAsExtended(): ExtendedGarment
}
