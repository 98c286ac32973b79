/*
 * Holds one product's catalogue fields and implements Product with them. Construction fails when
 * the color list is empty, and homeOverlay is computed once, when the object is built.
 */
package com.pelmebex.product.domain.model

import kotlin.text.Regex

data class ProductData(
    val id: String,
    override val description: String,
    override  val model: String,
    override val genderId: String,
    override val brandId: String,
    override val seller: String,
    override val reference: String,
    override val families: List<FamilyInfo>,
    override val colors: List<ColorInfo>,
    override val tags: String?,
    override val url: String?,
    private val overlayRegex: Regex
): Product {
    /**
     * Null unless some family id matches overlayRegex in full; otherwise it is the label of the
     * first SimpleSize of the first color, or null if that color has none.
     */
    override val homeOverlay =
        colors.takeIf { matches(overlayRegex) }?.firstOrNull()?.sizes?.filterIsInstance<SimpleSize>()?.firstOrNull()?.label

    private fun matches(regex: Regex): Boolean = families.any { family ->
        regex.matches(family.id)
    }

    init {
        // Throws IllegalArgumentException for an empty list.
        require(colors.isNotEmpty()) {
            "Colors should not be empty"
        }
    }
}
