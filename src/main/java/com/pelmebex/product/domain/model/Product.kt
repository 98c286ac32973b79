package com.pelmebex.product.domain.model

/**
 * The derived members mainFamily, colorCount and hasPlusSize are recomputed from families and
 * colors on every access.
 */
interface Product {

    val brandId: String

    /** Main product reference. */
    val reference: String

    val model: String

    /** URL identifier of the product. */
    val url: String?

    val tags: String?

    val seller: String

    val description: String

    val homeOverlay: String?

    val genderId: String

    val families: List<FamilyInfo>

    /**
     * The first family marked as main, or null if there is none.
     *
     * @see FamilyInfo.isMain
     * */
    val mainFamily: FamilyInfo?
        get() = families.find { it.isMain }

    val colors: List<ColorInfo>

    /** Total colors of this product. */
    val colorCount: Int
        get() = colors.size

    /**
     * Whether the product has at least one plus sizes colors variant.
     *
     * @see ColorInfo.hasPlusSizes
     * */
    val hasPlusSize: Boolean
        get() = colors.any { it.hasPlusSizes }

    /**
     * Keeps the order of families and returns an empty list when none has a size guide.
     */
    fun familiesWithSizesGuide(): List<FamilyInfo> = families.filter { it.hasSizeGuide }

    /**
     * An unknown id falls back to the first color, but an empty colors list makes first() throw
     * NoSuchElementException.
     */
    fun getColorById(colorId: String): ColorInfo = colors.find { it.id == colorId } ?: colors.first()

    /**
     * Return the [ImagesInfo] map of the [look] selected of the product
     * according the specified [colorId], or an empty map if there is none.
     *
     * @param colorId The [ColorInfo.id] of the color that contains the images.
     */
    fun getImagesByColor(
        colorId: String,
        look: String = "00"
    ): Map<String, ImagesInfo> = colors.find { it.id == colorId }
        ?.looks
        ?.get(look)
        ?.images
        ?: emptyMap()

    /**
     * Return the product's [VideoInfo] video for a specific colour and look if it has,
     * otherwise null.
     *
     * @param colorId The [ColorInfo.id] of the color that contains the video.
     */
    fun getVideoByColor(colorId: String, look: String = "00"): VideoInfo? = colors.find { it.id == colorId }
        ?.looks
        ?.get(look)
        ?.video
}

/**
 * Falls back to the "B" image when "F" is absent or has a null url.
 */
val Map<String, ImagesInfo>.mainImageUrl: String?
    get() = this["F"]?.url ?: this["B"]?.url

val Map<String, ImagesInfo>.bodegonUrl: String?
    get() = this["B"]?.url
