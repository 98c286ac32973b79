/*
 * Describes a product's catalogue data and resolves per-color lookups over its color list.
 */
package com.pelmebex.product.domain.model

interface ProductInfo {
    val brandId: String
    val colors: List<ColorInfo>
    val description: String
    val families: List<FamilyInfo>
    val genderId: String
    val homeOverlay: String
    val model: String
    val reference: String
    val seller: String
    val tags: String
    val hasPlusSize: Boolean
        get() = colors.any { it.hasPlusSizes }
    val mainFamily: FamilyInfo?
        get() = families.firstOrNull { it.isMain() }

    /**
     * Falls back to the first color for an unknown id; throws NoSuchElementException when colors
     * is empty.
     */
    fun getColorById(colorId: String): ColorInfo {
        return colors.firstOrNull { it.id == colorId } ?: colors.first()
    }

    /**
     * An unknown color, missing look or missing images all give an empty map, with no first-color
     * fallback.
     */
    fun getImagesByColor(colorId: String, look: String = "00"): Map<String, ImagesInfo> {
        return colors.firstOrNull { it.id == colorId }?.looks?.get(look)?.images ?: emptyMap()
    }

    /**
     * Uses getColorById's fallback, so an unknown id checks the first color.
     */
    fun isSingleSize(colorId: String): Boolean {
        return getColorById(colorId).isSingleSize()
    }

    fun getColorCount(): Int {
        return colors.size
    }
}
