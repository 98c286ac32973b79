/*
 * Color extension that exposes a garment color's images and looks. findType searches the resolved
 * images, which are the selected look's images when one is set.
 */
package com.pelmebex.core.domain.model.garment

sealed interface ImagesProvider : ColorExtension {
    val defaultImages: List<GarmentImage>
    val images: List<GarmentImage>
    val mainImage: GarmentImage
    val looks: List<Look>
    val selectedLook: Look?
    val selectedLookId: String?
    val shareUrl: String?

    fun findType(target: GarmentImage.ImageType): GarmentImage? =
        images.findType(target)

    fun Iterable<GarmentImage>.findType(target: GarmentImage.ImageType): GarmentImage? =
        firstOrNull { it.type == target }

    companion object Key : ExtensionKey<ImagesProvider>
}
