/*
 * Receiver that createImageProviderExtension hands to its config block to collect images and
 * looks.
 */
package com.pelmebex.core.domain.model.garment

interface ImageProviderBuilder {
    fun setImages(images: Collection<String>)
    fun setGarmentImages(defaultImages: List<GarmentImage>)
    fun setLooks(looks: Set<Look>)
    fun setSelectedLookId(lookId: String?)
    fun addImages(vararg image: String)
}
