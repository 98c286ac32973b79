/*
 * Immutable catalog entry keyed by a BasicId, where a color change yields a copy.
 */
package com.pelmebex.product.domain.model

data class CatalogItem(
    val itemId: String,
    override val id: BasicId,
    override val name: String?,
    override val imageUrl: String,
    override val imagesOrder: List<String>
) : Item<CatalogProductItem> {
    /**
     * Only the id changes, and the images and the name are kept.
     */
    fun changeColor(colorInfo: ColorInfo) = copy(
        id = id.applyNewColor(colorInfo)
    )
}
