/*
 * Read contract for a color's images; the Key companion object is the map key implementations are
 * stored under.
 */
package com.pelmebex.activities.core.domain.model.garment

interface ImagesProvider: ColorExtension {

    fun findType(target: GarmentImage.ImageType): GarmentImage? {
        return images. firstOrNull { it.type == target }
    }

    val images: List<GarmentImage>
    val mainImage: GarmentImage

    val selectedLook: Look?
    val selectedLookId: String?

    companion object Key: ExtensionKey<ImagesProvider> {

    }

}
