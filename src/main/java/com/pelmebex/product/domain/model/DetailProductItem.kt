/*
 * Combines a detail item, its product, prices and per-color detail info, and selects media and
 * tags for the item's current color. Construction fails when that color has no images.
 */
package com.pelmebex.product.domain.model

data class DetailProductItem(
    override val item: DetailItem,
    private val product: Product,
    private val prices: Prices,
    private val detailInfo: DetailInfo,
    val hasLook: Boolean = false
) : ProductItem(product, prices) {
    override val id: BasicId = item.id
    private val media =
        detailInfo.colorsExtraInfo[id.colorId]?.media
    /**
     * Uses the default order when the color has no entry or no media.
     */
    override val imageOrder = media?.imagesOrder ?: ImagesInfo.Order.DEFAULT
    val tagsInfo = detailInfo.colorsExtraInfo[id.colorId]?.tags

    init {
        // Runs during construction, after the properties above are initialized.
        if (images.isEmpty())
            error("Product with id: ${id.productId} has no images for color: ${id.colorId}.")

        // Reads the price once on construction
        price
    }
}
