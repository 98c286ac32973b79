/*
 * Turns shopping bag actions into analytics events by adding extension functions to
 * AnalyticsHelper. There are error events, stock dialog events, promo code, undo, feedback, view
 * cart and begin checkout. Small private helpers fix the shape of each event family, with one
 * event name and a single "type" or "action" parameter. The public wrappers only supply the
 * literal values. Bag models become parameter maps through the toAnalytics converters, and
 * addExtraData can then enrich them before logBeginCheckoutEvent sends them as a list and as JSON.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.BeginCheckoutEvent
import com.pelmebex.analytics.ViewCartEvent
import com.pelmebex.analytics.logEvent
import com.pelmebex.product.analytics.toAnalytics
import com.pelmebex.product.domain.model.BagId
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.Stock
import com.pelmebex.product.ui.manager.ItemState

/**
 * These keys are used to send specific data to the analytics service.
 */
object ShoppingBagAnalytics {
    const val SHOPPING_BAG_LIST = "bag"
    const val RECOMMENDATIONS_CROSSELING_LIST_NAME = "bag:cross-selling:recommended-"
    const val SAVED_FOR_LATER_CROSSELING_LIST_NAME = "bag:cross-selling:savedForLater"
    const val FAVORITES_CROSSELING_LIST_NAME = "bag:cross-selling:favorites"
    const val OUTOFSTOCK_DIALOG_EVENT_NAME = "stock_total_error"
    const val PARTIALOUTOFSTOCK_DIALOG_EVENT_NAME = "stock_partial_error"
    const val FEEDBACK_LOCATION = "feedback"
    const val UNDO_BAG_LOCATION = "undo_bag"
}

/**
 * Public callers pass only errorType, so all of their events go out under "bag_error" and differ
 * only by "type".
 */
private fun AnalyticsHelper.logShoppingBagError(eventName: String = "bag_error", errorType: String) {
    logEvent(eventName) { put("type", errorType) }
}

fun AnalyticsHelper.logErrorLoadingBag() = logShoppingBagError(errorType = "bag_error_page_items")

fun AnalyticsHelper.logRemoveItemError() = logShoppingBagError(errorType = "bag_error_remove_item")

/**
 * Analytics view events
 */
private fun AnalyticsHelper.logOutOfStockEvent(
    eventName: String,
    action: String,
) {
    logEvent(eventName) {
        put("action", action)
    }
}

/**
 * The literal equals OUTOFSTOCK_DIALOG_EVENT_NAME but does not refer to it, so a change to the
 * constant does not reach these three events.
 */
fun AnalyticsHelper.logOutOfStockDialogShow() =
    logOutOfStockEvent(
        eventName = "stock_total_error",
        action = "show",
    )

fun AnalyticsHelper.logOutOfStockDialogClickCTA() =
    logOutOfStockEvent(
        eventName = "stock_total_error",
        action = "click_CTA",
    )

fun AnalyticsHelper.logOutOfStockDialogDismiss() =
    logOutOfStockEvent(
        eventName = "stock_total_error",
        action = "click_screen",
    )

/**
 * Likewise, this literal repeats PARTIALOUTOFSTOCK_DIALOG_EVENT_NAME rather than using it.
 */
fun AnalyticsHelper.logPartialOutOfStockDialogShow() =
    logOutOfStockEvent(
        eventName = "stock_partial_error",
        action = "show",
    )

fun AnalyticsHelper.onPartialOutOfStockBeginCheckout() =
    logOutOfStockEvent(
        eventName = "stock_partial_error",
        action = "click_beginCheckout",
    )

fun AnalyticsHelper.onPartialOutOfStockReturnToBag() =
    logOutOfStockEvent(
        eventName = "stock_partial_error",
        action = "click_returnBag",
    )

fun AnalyticsHelper.logViewCartEvent(
    items: List<Map<String, Any>>,
    totalAmount: String,
    currency: String,
    location: String,
) {
    push(ViewCartEvent(items, totalAmount, currency, location))
}

@Suppress("SwallowedException")
fun AnalyticsHelper.logBeginCheckoutEvent(
    items: List<ItemState<BagProductItem, BagItem>>,
    listId: String,
) {
    // The index is the position in the input list, so items that failed to load still use up an
    // index. Loaded items report the product data with the bag quantity plus size and stock. Any
    // other state falls back to the bare BagItem, with no list id and personalized set to false.
    val analyticsItems =
        items.mapIndexed { index, item ->
            when (item) {
                is ItemState.Success -> {
                    item.data.toAnalytics(index, quantity = item.item.quantity)
                        .addExtraData(
                            size = item.data.size,
                            stock = item.data.stock,
                        )
                }

                else ->
                    item.item.toAnalytics(index)
            }
        }
    // The same items are sent twice, once serialized to a JSON string and once as the original
    // list of maps.
    val items = ObjectMapper().writeValueAsString(analyticsItems)
    push(
        BeginCheckoutEvent(
            items = items,
            currentItems = analyticsItems,
            listId = listId,
        ),
    )
}

/**
 * Builds a new map and leaves the receiver unchanged. With "+", the right-hand keys win, so an
 * existing item_category2 of "S1" becomes size.id, for example "M2". last_units is added only when
 * stock is non-null.
 */
fun Map<String, Any>.addExtraData(
    size: SizeInfo,
    stock: Stock?,
) = this + buildMap {
    put("item_category2", size.id)
    stock?.let { put("last_units", it.lastUnits) }
}

fun AnalyticsHelper.logUndoRemoveFromCart() {
    logEvent(name = "undo_remove_cart")
}

/**
 * Unlike BagItem.toAnalytics, this map has no index, and its list id and name are always "bag".
 */
fun BagId.toAnalytics() =
    buildMap<String, Any> {
        put("item_id", productId)
        put("item_variant", colorId)
        put("item_category2", sizeId)
        put("item_category3", lookId)
        put("item_list_id", "bag")
        put("item_list_name", "bag")
        put("quantity", quantity)
    }

/**
 * listId fills both item_list_id and item_list_name. For example, index 0 with a null listId gives
 * no list keys at all, and item_category4 is false.
 */
fun BagItem.toAnalytics(
    index: Int,
    listId: String? = null,
    personalized: Boolean = false,
) = buildMap<String, Any> {
    put("index", index)
    put("item_id", id.productId)
    put("item_variant", id.colorId)
    put("item_category2", id.sizeId)
    put("item_category3", id.lookId)
    put("item_category4", personalized)
    listId?.let {
        put("item_list_id", listId)
        put("item_list_name", listId)
    }
    put("quantity", quantity)
}

fun AnalyticsHelper.logCloseFeedback() {
    logEvent(name = "close_feedback_bag")
}

fun AnalyticsHelper.logAppliedPromoCode(type: String) {
    // The location is always "bag", whatever screen the code was applied from.
    logEvent(name = "add_promo_code") {
        put("type", type)
        put("location", "bag")
    }
}
