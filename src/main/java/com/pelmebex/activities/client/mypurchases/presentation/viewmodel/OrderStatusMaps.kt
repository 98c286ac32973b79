package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding.Companion.ORDER_STATUS_LABEL_KEY_MAP
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesBinding.Companion.PURCHASE_ALERT_TITLE_KEY_MAP

/**
 * Message key of an order status, in the form MyPurchasesBinding.bindOrderMessage looks up.
 */
internal fun createStatusKey(status: String): String = ORDER_STATUS_LABEL_KEY_MAP.replace("{0}", status)

/**
 * Message key of an order alert ("outOfStockItems" -> "myPurchases.online.alert_outOfStockItems.title").
 */
internal fun String.toAlertKey(): String = PURCHASE_ALERT_TITLE_KEY_MAP.replace("{0}", this)

/**
 * Server status of a store order -> its visual status.
 */
internal val storeStatusMap: Map<String, StoreStatus> = mapOf(
    "delivered" to StoreStatus.DELIVERED,
    "refunded" to StoreStatus.REFUNDED
)

/**
 * Server status of an online order -> (message key, visual status). The statuses the server sends that
 * the timeline has no step of show as the nearest step; "returned" is looked up for orders with returned
 * items.
 */
val onlineStatusMap: Map<String, Pair<String, OnlineVisualStatus>> =
    OnlineVisualStatus.values().associate { it.label to (createStatusKey(it.label) to it) } + mapOf(
        "ready" to (createStatusKey("ready") to OnlineVisualStatus.IN_PREPARATION),
        "on_delivery" to (createStatusKey("on_delivery") to OnlineVisualStatus.SHIPPED),
        "on_international_transit" to (createStatusKey("on_international_transit") to OnlineVisualStatus.SHIPPED),
        "returned" to (createStatusKey("refunded") to OnlineVisualStatus.REFUNDED)
    )
