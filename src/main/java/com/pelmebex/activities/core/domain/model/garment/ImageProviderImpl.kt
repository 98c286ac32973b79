/*
 * Serves one color's images, preferring the selected look's images and otherwise the default list;
 * every property is recomputed on each read.
 */
package com.pelmebex.activities.core.domain.model.garment

class ImageProviderImpl(
    private val defaultImages: List<GarmentImage>,
    private val looks: Set<Look>,
    override val selectedLookId: String?
) : ImagesProvider {

    override val images: List<GarmentImage>
        get() = (selectedLook?.images ?: defaultImages)

    /**
     * An empty images list passes null to getOrFallbackImage.
     */
    override val mainImage: GarmentImage
        get() = with(GarmentImage) { images.firstOrNull().getOrFallbackImage() }

    /**
     * Null when no id is selected or no look has that id.
     */
    override val selectedLook: Look?
        get() = selectedLookId?.let { getLook(it) }

    private fun getLook(lookId: String): Look? {
        return looks.firstOrNull { it.id == lookId }
    }
}
