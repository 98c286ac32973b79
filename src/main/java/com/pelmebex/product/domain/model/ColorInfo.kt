/*
 * Describes one product color: its sizes, looks and disclaimer, plus queries derived from the size
 * list.
 */
package com.pelmebex.product.domain.model

interface ColorInfo {
    val id: String
    val label: String?
    val bulletImg: String?
    val sizes: List<SizeInfo>
    val looks: Map<String, LooksInfo>
    val disclaimer: Disclaimer?

    val hasPlusSizes: Boolean
        get() = sizes.any { it.isPlusSize }

    val hasRelatedSizes: Boolean
        get() = sizes.any { it is RelatedSize }

    /**
     * Throws NoSuchElementException when no size matches the id.
     */
    fun getSizeById(sizeId: String) = sizes.first { it.id == sizeId }

    /**
     * Counts only SimpleSize entries, so related sizes never count.
     */
    fun isSingleSize() = sizes.filterIsInstance<SimpleSize>().size == 1

    fun isRelated() = this is RelatedColor
}
