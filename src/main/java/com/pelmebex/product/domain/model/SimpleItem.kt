/*
 * Immutable item keyed by a BasicId; color changes produce new copies instead of mutating.
 */
package com.pelmebex.product.domain.model

data class SimpleItem(
    override val id: BasicId,
    override val imagesOrder: List<String> = ImagesInfo.Order.DEFAULT
) : Item<SimpleProductItem> {

    /**
     * Only the id changes, while imagesOrder is carried over.
     */
    fun changeColor(colorInfo: ColorInfo): SimpleItem = copy(id = id.applyNewColor(colorInfo))
}
