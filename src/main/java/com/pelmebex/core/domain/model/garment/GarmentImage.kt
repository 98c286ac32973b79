package com.pelmebex.core.domain.model.garment

/**
 * Representation of the information of a garment image.
 *
 * @param url url of the image
 * @param description description of the image
 * @param type type of image
 */
data class GarmentImage(
  val url: String,
  val description: String = "Undefined",
  val type: ImageType = ImageType.UNDEFINED
) {

  enum class ImageType { OUTFIT, FRONT, REVERSE, DETAIL, BODEGON, UNDEFINED }

  companion object {
    /**
     * Wraps a bare url, with description "Undefined" and type UNDEFINED.
     */
    fun asUndefinedGarmentImage(url: String): GarmentImage = GarmentImage(url)

    fun asUndefinedGarmentImages(urls: Iterable<String>) = urls.map { asUndefinedGarmentImage(it) }

    /**
     * A null image becomes one with an empty url and the default description and type.
     */
    fun getOrFallbackImage(image: GarmentImage?) = image ?: GarmentImage("")
  }
}
