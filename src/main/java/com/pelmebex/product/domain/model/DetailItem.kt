/*
 * Detail item identified by a BasicId, where color and size changes return copies with an updated
 * id.
 */
package com.pelmebex.product.domain.model

data class DetailItem(
    override val id: BasicId,
) : Item<DetailProductItem> {
    fun changeColor(colorInfo: ColorInfo) = copy(
        id = id.applyNewColor(colorInfo),
    )

    fun changeSize(size: RelatedSize) = copy(
        id = id.applyNewSize(size),
    )
}
