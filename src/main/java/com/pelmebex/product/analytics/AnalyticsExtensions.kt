/*
 * Turns a ProductItem into a flat attribute map and sends it inside typed events through
 * AnalyticsHelper.push. Other helpers send named events through logEvent with small parameter
 * blocks. toAnalytics is the shared shaping step for the favorite, click, impression and
 * remove-from-cart events. Context values such as the columns layout and the filtered flag come
 * from the helper's extraData and are added only when present, so they must be set beforehand to
 * appear. Product-list actions go through the private logPLPEvent.
 */
package com.pelmebex.product.analytics

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ClickEvent
import com.pelmebex.analytics.ImpressionEvent
import com.pelmebex.analytics.ImpressionItemEvent
import com.pelmebex.analytics.RemoveFromCartEvent
import com.pelmebex.analytics.ToggleFavoriteEvent
import com.pelmebex.analytics.logEvent
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock

const val LIST_ID_KEY = "listId"
const val LOCATION_KEY = "location"
const val FILTERED_KEY = "filtered"
const val COLUMNS_LAYOUT_KEY = "columns_layout"

/**
 * Keys whose source is null (index, listId, originalPrice) are left out rather than stored as
 * null, so the map can stay Map<String, Any>. With listId "home", both item_list_id and
 * item_list_name are "home".
 */
fun ProductItem.toAnalytics(
    index: Int?,
    listId: String? = null,
    personalized: Boolean = false,
    quantity: Int = 1,
): Map<String, Any> = buildMap {
    index?.let { put("index", it) }
    put("item_id", id.productId)
    put("item_variant", id.colorId)
    put("item_category3", id.lookId)
    put("item_category4", personalized)
    listId?.let {
        put("item_list_id", it)
        put("item_list_name", it)
    }
    put("quantity", quantity)
    put("item_brand", brandId)
    put("currency", mainCurrencyIso)
    put("current_price", price.currentPrice)
    price.originalPrice?.let { put("original_price", it) }
}

fun AnalyticsHelper.logFavoriteEvent(
    isFavorite: Boolean,
    index: Int?,
    itemProduct: ProductItem,
    listId: String? = null,
    location: String? = null
) = push(
    ToggleFavoriteEvent(
        isFavorite,
        listId,
        itemProduct.toAnalytics(index = index, listId = listId),
        itemProduct.brandId,
        location
    )
)

fun AnalyticsHelper.logClickEvent(index: Int?, itemProduct: ProductItem, listId: String? = null) {
    val attributes = itemProduct.toAnalytics(index = index, listId = listId)
    // The layout is read from the shared extraData, not passed in, so it is null unless
    // COLUMNS_LAYOUT_KEY was set earlier.
    val columnsLayout: String? = extraData[COLUMNS_LAYOUT_KEY]
    push(ClickEvent(listId, columnsLayout, attributes))
}

fun AnalyticsHelper.logImpression(
    index: Int?,
    itemProduct: ProductItem,
    listId: String,
    key: Any? = null
) {
    val attributes = itemProduct.toAnalytics(index = index, listId = listId)
    val layout: String? = extraData[COLUMNS_LAYOUT_KEY]
    // The single item goes in a one-element set. Layout and key are passed by position after named
    // arguments, so their order must match ImpressionEvent's constructor.
    push(
        ImpressionEvent(
            listId = listId,
            items = setOf(attributes),
            brand = itemProduct.brandId,
            layout,
            key
        )
    )
}

/**
 * Unlike logImpression, this sends no layout or key and needs a non-null index.
 */
fun AnalyticsHelper.logItemImpression(index: Int, itemProduct: ProductItem, listId: String) =
    push(
        ImpressionItemEvent(
            listId = listId,
            items = setOf(itemProduct.toAnalytics(index = index, listId = listId)),
            brand = itemProduct.brandId
        )
    )

fun AnalyticsHelper.logRemoveFromCartEvent(
    items: List<Map<String, Any?>>,
    currentItem: ProductItem,
    currentItemIndex: Int,
    listId: String?,
    location: String,
    quantity: Int
) {
    // The whole cart is serialized to a JSON string with a new ObjectMapper on each call, while
    // the removed item stays a map carrying the given quantity. An empty items list gives a
    // cartSize of 0 and "[]".
    push(
        RemoveFromCartEvent(
            cartSize = items.size,
            items = ObjectMapper().writeValueAsString(items),
            currentItem = currentItem.toAnalytics(currentItemIndex, listId, quantity = quantity),
            listId = listId,
            location = location,
        )
    )
}

fun AnalyticsHelper.logSizeSelectorEvent(item: ProductItem, stocks: List<Stock>, location: String) {
    logEvent(name = "show_size_selector") {
        put(LOCATION_KEY, location)
        put("product_id", item.id.productId)
        put("color", item.id.colorId)
        // This is true if at least one stock has lastUnits set, and false for an empty list.
        put("label_1", stocks.any { it.lastUnits })
    }
}

fun AnalyticsHelper.logClickSizeEvent(item: ProductItem, lastUnits: Boolean) {
    logEvent(name = "click_size") {
        put("product_id", item.id.productId)
        put("color", item.id.colorId)
        put("last_units", lastUnits)
    }
}

fun AnalyticsHelper.logSizeGuideEvent() {
    logEvent(name = "click_size_guide") {
        put(LOCATION_KEY, "main")
    }
}

fun AnalyticsHelper.logDisclaimerSizeEvent() {
    logEvent(name = "show_disclaimer_size")
}

fun AnalyticsHelper.logOpenNotifyMeEvent(item: ProductItem, size: SizeInfo) {
    logEvent(name = "notify_me_show") {
        put("product_id", item.id.productId)
        put("page_brand", item.brandId)
        put("color", item.id.colorId)
        put("size", size.id)
    }
}

/**
 * An explicit columnsLayout overrides the one in extraData. Filtered, layout_view and label_1 are
 * each put only when non-null, so logChangeColumns("2") sends layout_view "2" whatever extraData
 * holds.
 */
private fun AnalyticsHelper.logPLPEvent(
    name: String,
    label: String? = null,
    columnsLayout: String? = null
) {
    logEvent(name = name) {
        val filtered = extraData.getAs<Boolean>(FILTERED_KEY)
        filtered?.let { put("filtered", it) }

        val extraColumns = columnsLayout ?: extraData[COLUMNS_LAYOUT_KEY]
        extraColumns?.let { put("layout_view", it) }

        label?.let { put("label_1", it) }
    }
}

fun AnalyticsHelper.logBottomReached() {
    logPLPEvent("plp_end")
}

fun AnalyticsHelper.logOpenFilters() {
    logPLPEvent("open_filters")
}

fun AnalyticsHelper.logSwipeImages() {
    logPLPEvent("plp_action", "swipe_images")
}

fun AnalyticsHelper.logChangeColor() {
    logPLPEvent("plp_action", "change_colour")
}

fun AnalyticsHelper.logChangeColumns(columnsLayout: String) {
    logPLPEvent("plp_action", "change_layout_view", columnsLayout)
}
