package com.pelmebex.core.domain.model.garment

import java.util.Date

/**
 * BagGarment is a Garment inside a bag (shopping cart), which has
 * a variable price depending on the catalog and its state
 */
interface BagGarment : Garment {
    val storageId: StorageId
    val itemStatus: Int
    val modificationDate: Date
    val selectedSizeId: SizeId
    val selectedColorId: ColorId
    val selectedColor: FullGarmentColor?

    val clothingRef: ClothingRef

    fun findPrice(): GarmentPrice

    /**
     * Status 1 is the only unavailable state. Any other value counts as available.
     */
    fun isAvailable(): Boolean {
        return itemStatus != 1
    }

    fun copyAsExtended(): ExtendedGarment
}
