/*
 * Builder contract filling an image provider from typed images, URL strings, looks and a selected
 * look.
 */
package com.pelmebex.activities.core.domain.model.garment

interface ImageProviderBuilder {
	
	fun setGarmentImages(defaultImages: List<GarmentImage>)
	
	fun setImages(images: Collection<String>)
	
	fun setLooks(looks: Set<Look>)
	
	fun addImages(vararg image: String)
	
	fun setSelectedLookId(lookId: String)
}
