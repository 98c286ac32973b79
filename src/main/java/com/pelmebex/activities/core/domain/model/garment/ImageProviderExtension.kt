/*
 * Registers an ImagesProvider under ImagesProvider.Key in a single-entry color extension map,
 * either empty or filled through a builder callback. The builder's methods only write local image,
 * look and selected-id state, which is read after config returns to create one ImageProviderImpl.
 * Builder calls therefore only count while config runs.
 */
package com.pelmebex.activities.core.domain.model.garment

fun List<GarmentImage>.flattenImagesUrl(): List<String> {
    return this.map { it.url }
}

/**
 * No default images, no looks and no selected id, so the provider's images list is empty.
 */
fun createEmptyImagesProvider(): Map<out ExtensionKey<out ColorExtension>, ColorExtension> {
    return LinkedHashMap<ExtensionKey<out ColorExtension>, ColorExtension>().apply {
        put(ImagesProvider.Key, ImageProviderImpl(emptyList(), emptySet(), null))
    }.toMap()
}


inline fun createImageProviderExtension(config: (ImageProviderBuilder) -> Unit): Map<out ExtensionKey<out ColorExtension>, ColorExtension> {
    return LinkedHashMap<ExtensionKey<out ColorExtension>, ColorExtension>().apply {
        val garmentImages = mutableListOf<GarmentImage>()
        var lookSet: Set<Look> = emptySet()
        var selectedLookId: String? = null

        config(object : ImageProviderBuilder {
            override fun setImages(images: Collection<String>) {
                garmentImages.addAll(images.map { with(GarmentImage) { it.asUndefinedGarmentImage() } })
            }

            // Appends rather than replaces, so these images mix with those from setImages or
            // addImages in call order.
            override fun setGarmentImages(defaultImages: List<GarmentImage>) {
                garmentImages.addAll(defaultImages)
            }

            override fun setLooks(looks: Set<Look>) {
                lookSet = looks
            }

            override fun setSelectedLookId(lookId: String) {
                selectedLookId = lookId
            }

            override fun addImages(vararg image: String) {
                garmentImages.addAll(image.map { with(GarmentImage) { it.asUndefinedGarmentImage() } })
            }
        })

        // The selected id is stored as given; if it matches no look, the provider falls back to
        // these collected images.
        put(ImagesProvider.Key, ImageProviderImpl(garmentImages.toList(), lookSet, selectedLookId))
    }.toMap()
}
