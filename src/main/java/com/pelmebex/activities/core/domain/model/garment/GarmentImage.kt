/*
 * Image URL with a description and type; companion extensions wrap plain URL strings using those
 * defaults.
 */
package com.pelmebex.activities.core.domain.model.garment

data class GarmentImage(
		val url: String,
		val description: String = "Undefined",
		val type: ImageType = ImageType.UNDEFINED
) {
	enum class ImageType {OUTFIT, FRONT, REVERSE, DETAIL, BODEGON, UNDEFINED}
	
	companion object {
		/**
		 * A null image falls back to one with an empty URL and default fields.
		 */
		fun GarmentImage?.getOrFallbackImage() =
				this ?: GarmentImage("")
		
		fun String.asUndefinedGarmentImage() = GarmentImage(this)
		
		fun Iterable<String>.asUndefinedGarmentImages(): List<GarmentImage> =
				map { it.asUndefinedGarmentImage() }
	}
}
