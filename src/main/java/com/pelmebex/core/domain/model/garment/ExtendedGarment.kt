/*
 * A garment with a chosen color id and size id, whose main image and price come from the selected
 * color.
 */
package com.pelmebex.core.domain.model.garment

interface ExtendedGarment : Garment, ExtensionHolder<GarmentExtension> {

    val clothingRef: ClothingRef

    val selectedColorId: String

    val selectedSizeId: Int

    val selectedColor: FullGarmentColor

    override val mainImage: GarmentImage
        get() = selectedColor.mainImage

    fun findPrice(): GarmentPrice = selectedColor.price

}
