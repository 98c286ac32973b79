/*
 * Builds the color extension map that holds a single ImagesProvider. Local lists and variables are
 * captured by an anonymous ImageProviderBuilder, which the config lambda fills in one pass. The
 * collected state is then stored under ImagesProvider.Key as an ImageProviderImpl, and a read-only
 * copy of the map is returned.
 */
@file:JvmName("ImageProviderExtensionKt")

package com.pelmebex.core.domain.model.garment

fun createImageProviderExtension(config: ImageProviderBuilder.() -> Unit): Map<ExtensionKey<out ColorExtension>, ColorExtension> =
    mutableMapOf<ExtensionKey<out ColorExtension>, ColorExtension>().apply {
        val garmentImages = mutableListOf<GarmentImage>()
        var _looks = emptySet<Look>()
        var selectedLookId: String? = null
        object : ImageProviderBuilder {
            /**
             * Appends to images already collected instead of replacing them. Plain URLs become
             * images of undefined type.
             */
            override fun setImages(images: Collection<String>) {
                garmentImages.addAll(images.map(GarmentImage.Companion::asUndefinedGarmentImage))
            }

            override fun setGarmentImages(defaultImages: List<GarmentImage>) {
                garmentImages.addAll(defaultImages)
            }

            /**
             * Replaces any earlier looks, so the last call wins.
             */
            override fun setLooks(looks: Set<Look>) {
                _looks = looks
            }

            override fun setSelectedLookId(lookId: String?) {
                selectedLookId = lookId
            }

            override fun addImages(vararg image: String) {
                garmentImages.addAll(image.toList().map(GarmentImage.Companion::asUndefinedGarmentImage))
            }

        }.config()

        // toList snapshots the images, so the provider does not share the mutable list.
        put(ImagesProvider.Key, ImageProviderImpl(garmentImages.toList(), _looks, selectedLookId))
    }.toMap()

/**
 * Provider with no images, no looks and no selection.
 */
fun createEmptyImagesProvider(): Map<ExtensionKey<out ColorExtension>, ColorExtension> =
    mapOf(ImagesProvider.Key to ImageProviderImpl(emptyList(), emptySet(), null))

/**
 * Keeps the order of the images.
 */
fun List<GarmentImage>.flattenImagesUrl(): List<String> = map { it.url }
