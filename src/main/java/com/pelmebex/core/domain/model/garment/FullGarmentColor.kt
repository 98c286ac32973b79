/*
 * Garment color with its price, sizes and extensions, whose image data all come from a required
 * images extension. Stock is derived from the sizes at construction, and the init check rejects
 * any color without the images extension. Image, look and share accessors delegate to the lazily
 * cast provider.
 */
package com.pelmebex.core.domain.model.garment

/**
 * The hasStock passed to the parent is true when any size has stock, so an empty size list gives
 * false.
 */
class FullGarmentColor internal constructor(id: String,
                                            name: String,
                                            iconUrl: String,
                                            val price: GarmentPrice,
                                            val sizes: List<GarmentSize>,
                                            extensions: Map<ExtensionKey<out ColorExtension>, ColorExtension> = emptyExtensions()) : GarmentColor(id, name, iconUrl, sizes.any { it.hasStock }, extensions) {

    /**
     * the extension should always be present due to design
     */
    init {
        require(extensions.containsKey(ImagesProvider.Key))
    }

    // Lazy, so it throws on first use if the entry under the images key is not an ImagesProvider.
    private val imagesProvider: ImagesProvider by lazy {
        (extensions[ImagesProvider.Key] as? ImagesProvider)
                ?: throw IllegalArgumentException("By design we require that this extension is installed properly")
    }

    val mainImage: GarmentImage
        get() = imagesProvider.mainImage

    val selectedLookId: String? get() = imagesProvider.selectedLookId

    val shareUrl: String? get() = imagesProvider.shareUrl

    /** The colour's video, when a VideoProviderExtension is installed. */
    val videoUrl: String? by lazy { (extensions[VideoProviderExtension.Key] as? VideoProviderExtension)?.videoUrl }

    val looks: List<Look>
        get() = imagesProvider.looks

    fun assertHasImages() {
        // Only logs, never throws, when no image has a non-blank url.
        if (imagesProvider.images.none { it.url.isNotBlank() }) {
            timber.log.Timber.e(IllegalStateException("Required to have images, but have none"), "Required images missing")
        }
    }

    fun available(): Boolean = super.hasStock

    fun getImagesSetSelected(): List<GarmentImage> = imagesProvider.images

    fun getImageTypeOrMain(type: GarmentImage.ImageType): GarmentImage = imagesProvider.findType(type) ?: mainImage

    fun getDefaultImages(): List<GarmentImage> = imagesProvider.defaultImages

}
