/*
 * Resolves which images to show. If selectedLookId matches a look, that look's images and url are
 * used. Otherwise the default images apply, and mainImage falls back when the resolved list is
 * empty.
 */
package com.pelmebex.core.domain.model.garment

class ImageProviderImpl(
    override val defaultImages: List<GarmentImage>,
    private val _looks: Set<Look>,
    override val selectedLookId: String?
) : ImagesProvider {

    override val images: List<GarmentImage>
        get() = selectedLook?.images ?: defaultImages

    override val mainImage: GarmentImage
        get() = GarmentImage.getOrFallbackImage(images.firstOrNull())

    private fun getLook(lookId: String): Look? =
        _looks.firstOrNull { it.id == lookId }

    /**
     * An id that matches no look yields null, so images and shareUrl fall back too.
     */
    override val selectedLook: Look?
        get() = selectedLookId?.let { getLook(it) }

    override val shareUrl: String?
        get() = selectedLook?.url

    override val looks: List<Look>
        get() = _looks.toList()

}
