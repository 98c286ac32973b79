/*
 * Sends an add-to-cart analytics event that describes both the whole bag and the product just
 * added. Bag lines come from the shopping bag repository. Each line is flattened into a
 * string-keyed map, and the list is serialized to JSON with Jackson. The list id, column layout
 * and filtered flag are read from the analytics helper's extra data. If reading the bag fails, the
 * error is logged and the bag counts as empty, so the event is still sent with a cart size of
 * zero.
 */
package com.pelmebex.activities.catalog.domain

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shoppingbag.presentation.addExtraData
import com.pelmebex.analytics.AddToCartEvent
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.product.analytics.toAnalytics
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import javax.inject.Inject
import timber.log.Timber

class TrackCartChangesUseCase @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val analyticsHelper: AnalyticsHelper,
    private val shoppingBagRepository: ShoppingBagRepository,
) {

    suspend operator fun invoke(
        item: ProductItem,
        size: SizeInfo,
        stock: Stock?,
        location: String = "main",
        listId: String? = analyticsHelper.extraData["listId"],
    ) {
        val cartItems = getBagItems(stock)
        // The cart size counts bag lines, not quantities: two lines with quantity 3 each give 2.
        val numItems = cartItems.size
        val jsonCartItems = objectMapper.writeValueAsString(cartItems)
        val columnsCount = analyticsHelper.extraData["columns_layout"]
        val filtered = analyticsHelper.extraData.getAs<Boolean?>("filtered")
        // The current item is reported at position 1, with the chosen size and stock attached.
        analyticsHelper.push(AddToCartEvent(
            cartSize = numItems,
            items = jsonCartItems,
            currentItem = item.toAnalytics(1, listId).addExtraData(
                size = size,
                stock = stock,
            ),
            filtered = filtered,
            listId = listId,
            columnsLayout = columnsCount,
            location = location,
            brand = item.brandId,
        ))
    }

    private suspend fun getBagItems(stock: Stock?) = shoppingBagRepository.getBagItems()
        .onFailure { Timber.e(it, "Failed to get bag items to track cart change") }
        .getOrDefault(emptyList()).map {
            buildItemMap(
                itemId = it.productId,
                colorId = it.colorId,
                sizeId = it.sizeId,
                lookId = it.lookId,
                stock = null,
                quantity = it.quantity,
            )
        }

    /**
     * The size, look and last-units keys are added only when their values are non-null. A line
     * with no size or look therefore has only the quantity, item_id and item_variant keys.
     */
    private fun buildItemMap(
        itemId: String,
        colorId: String,
        sizeId: String?,
        lookId: String?,
        stock: Stock?,
        quantity: Int = 1,
    ) = buildMap<String, Any?> {
        put("quantity", quantity)
        put("item_id", itemId)
        put("item_variant", colorId)

        if (stock != null) put("last_units", stock.lastUnits)
        if (sizeId != null) put("item_category2", sizeId)
        if (lookId != null) put("item_category3", lookId)
    }
}
