/*
 * Wraps a Product by delegation and resolves the color, sizes, images, video and formatted prices
 * for the color and look named by the subclass's id. Every getter is recomputed on each read, and
 * any price read throws if prices has no entry for the color.
 */
package com.pelmebex.product.domain.model

import kotlinx.collections.immutable.toImmutableList

sealed class ProductItem(private val product: Product, private val prices: Prices): Product by product {

    abstract val id: Id

    abstract val item: Item<ProductItem>

    val color get(): ColorInfo = product.getColorById(id.colorId)

    open val name get():String = product.description

    /**
     * Zero when the color has no related sizes; otherwise counts every size of the color.
     */
    val sizesCount: Int get() = color.takeIf { it.hasRelatedSizes }?.sizes?.size ?: 0

    // Returns the simple size only when exactly one size qualifies
    fun getSingleSize(includeRelatedSizes: Boolean = false): SizeInfo? =
        color.sizes.takeIf { sizes -> sizes.count { includeRelatedSizes || it is SimpleSize } == 1 }
            ?.firstOrNull { it is SimpleSize }

    val isMultiSize: Boolean get() = color.sizes.size > 1

    /**
     * Counts only SimpleSize entries, so one SimpleSize plus two related sizes still gives true.
     */
    val isSingleSize: Boolean get() = getSingleSize() != null

    val hasRelatedSizes: Boolean get() = color.hasRelatedSizes

    val disclaimer get() = color.disclaimer

    private val colorImages get() = product.getImagesByColor(id.colorId, id.lookId)

    open val imageOrder get() = item.imagesOrder

    /**
     * Keeps the item's image order and drops order codes that have no image for this color and
     * look.
     */
    val images get() = imageOrder.mapNotNull {orderCode -> colorImages[orderCode]?.url}.toImmutableList()

    val video get() = product.getVideoByColor(id.colorId, id.lookId)

    /**
     * Falls back to the first DEFAULT order code that has an image, and is null if none has one.
     */
    open val defaultImage get() = images.firstOrNull() ?: ImagesInfo.Order.DEFAULT.firstNotNullOfOrNull {
        colorImages[it]?.url
    }

    val price get() = getPriceByColorId(id.colorId)

    val mainCurrencyIso get() = prices.mainCurrencyIso

    val currentPrice get() = price.currentPrice.run(prices::format)

    val originalPrice get() = price.originalPrice?.run(prices::format)

    /**
     * A NaN lowest price means none and yields null.
     */
    val lowestPrice get() = price.lowestPrice.takeUnless { it.isNaN() }?.run(prices::format)

    /**
     * A zero or negative rate yields null.
     */
    val discountRate get() = price.discountRate.takeIf { it > 0 }?.run(prices::format)

    private fun getPriceByColorId(colorId: String)
        = checkNotNull(prices.prices[colorId]) { "Invalid colorId $colorId for product $id" }
}
