/*
 * Holds a bag entry's price, stock, quantity and warehouse, with the bag image order.
 */
package com.pelmebex.product.domain.model

data class BagItem(override val id: BagId, val price: Price, val warehouseIndex: Int, val quantity: Int, val stock: Stock) : Item<BagProductItem> {
    override val imagesOrder: List<String> = ImagesInfo.Order.BAG
}
