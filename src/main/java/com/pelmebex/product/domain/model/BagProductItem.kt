/*
 * Pairs a bag item with its product and prices, copying stock, size, colour name and availability
 * from the item and colour.
 */
package com.pelmebex.product.domain.model

import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.getPercentageFormat

data class BagProductItem(override val item: BagItem, private val product: Product, private val prices: Prices) : ProductItem(product, prices) {
    override val id: BagId = item.id
    val stock: Stock
    val size: SizeInfo
    val colorName: String
    val isAvailable: Boolean
    val isLastUnits: Boolean

    /**
     * Builds prices with only the item's colour price and the first additional currency, or null
     * if there is none.
     */
    constructor(item: BagItem, product: Product, settings: Settings): this(item, product, Prices(mapOf(item.id.colorId to item.price), settings.currency,
            settings.additionalCurrencies.firstOrNull(), settings.getPercentageFormat()))

    init {
        checkIsValid()
        stock = item.stock
        size = color.getSizeById(item.id.sizeId)
        // A null label becomes an empty name.
        colorName = color.label.orEmpty()
        isAvailable = item.stock.available
        isLastUnits = item.stock.lastUnits
    }
}
