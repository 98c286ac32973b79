package com.pelmebex.product.ui.bottomsheet

import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.domain.model.getStockFor

/**
 * The product sheet a list or detail screen opens: a colour picker or a size picker. [stocks] is
 * null until the stock of the product has loaded.
 */
sealed interface ProductBottomSheet {

    data class Color(
        val item: ProductItem,
        val stocks: List<Stock>? = null,
        /** The sheet stays open for a moment after a pick, showing the new colour */
        val updateAndDelayBeforeClose: Boolean = false,
        /** Which colours to offer; null lets the stock decide */
        val shouldShowColor: ((ColorInfo) -> Boolean)? = null,
    ) : ProductBottomSheet

    data class Size(
        val item: ProductItem,
        val stocks: List<Stock>? = null,
        /** A size picked beforehand: it is added without showing the picker. A product with a
         *  single size gets that size. */
        val defaultSize: SizeInfo? = item.getSingleSize(),
        val onlySoldOutSizeDisplay: Boolean = false,
        val isStockModuleDisabled: Boolean = false,
        /** A related size picked here goes back to the caller instead of into the bag */
        val onlySelectSize: Boolean = false,
    ) : ProductBottomSheet {
        /** The product whose sizes are offered */
        val data: ProductItem get() = item

        /** True when a size is picked beforehand, so no size picker is needed */
        val hasDefaultSize: Boolean get() = defaultSize != null

        /** Stock of [defaultSize] in the item's colour, once loaded */
        val defaultSizeStock: Stock?
            get() = defaultSize?.let { size -> stocks?.getStockFor(item.id.colorId, size.id) }
    }
}
