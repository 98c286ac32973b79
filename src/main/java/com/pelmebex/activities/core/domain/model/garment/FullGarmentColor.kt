/*
 * A color variant that carries its own price and sizes, and it counts as in stock when any of its
 * sizes has stock. Every image accessor reads the ImagesProvider extension, and construction fails
 * if that extension's key is missing.
 */
package com.pelmebex.activities.core.domain.model.garment

import timber.log.Timber

class FullGarmentColor(
    id: String,
    name: String,
    iconUrl: String,
    val price: GarmentPrice,
    val sizes: List<GarmentSize>,
    extensions: Map<ExtensionKey<out ColorExtension>, ColorExtension> = emptyExtensions()
) : GarmentColor(id, name, iconUrl,
        hasStock = sizes.any(GarmentSize::hasStock), extensions = extensions) {
    init {
        // we require images to be present
        require(ImagesProvider.Key in extensions)
    }
    @delegate:Suppress("UNCHECKED_CAST")
    private val imagesProvider: ImagesProvider by lazy {
        // The init check means this can only throw when the value stored under the key is not an
        // ImagesProvider.
        extensions[ImagesProvider.Key] as? ImagesProvider ?:
        throw IllegalArgumentException("By design we require that this extension is installed properly")
    }

    val mainImage: GarmentImage get() = imagesProvider.mainImage
    val selectedLookId: String? get() = imagesProvider.selectedLookId

    fun assertHasImages() {
        // This only logs when no image has a non-blank URL; it does not throw, so callers carry
        // on.
        if (imagesProvider.images.none { it.url.isNotBlank() }) {
            Timber.e(IllegalStateException("Required to have images, but have none"), "Required images missing")
        }
    }

    fun available() = this.hasStock

    fun getImagesSetSelected(): List<GarmentImage> = imagesProvider.images

    /**
     * When findType returns null, mainImage is returned instead.
     */
    fun getImageTypeOrMain(type: GarmentImage.ImageType): GarmentImage = (imagesProvider.findType(type)
            ?: mainImage)
}
