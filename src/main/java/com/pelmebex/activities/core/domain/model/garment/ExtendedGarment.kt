package com.pelmebex.activities.core.domain.model.garment

/**
 * Interface to be implemented for getting access to the selected color.
 */
interface ExtendedGarment : Garment, ExtensionHolder<GarmentExtension> {

    /**
     * Get the clothing ref for this color.
     */
    val clothingRef: ClothingRef

    /**
     * Get the selected color id
     */
    val selectedColorId: String

    /**
     * Gets the selected size id.
     */
    val selectedSizeId: Int

    /**
     * Get the selected color for this garment
     */
    val selectedColor: FullGarmentColor

    /**
     * Price, stock and main image all come from the selected color, so they change with
     * selectedColorId.
     */
    fun findPrice(): GarmentPrice = selectedColor.price

    fun hasAnySizeAvailable(): Boolean = selectedColor.hasStock

    override val mainImage: GarmentImage
        get() = selectedColor.mainImage
}
