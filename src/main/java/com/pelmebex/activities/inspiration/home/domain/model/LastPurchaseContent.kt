/*
 * Carries the orders and purchase details for a last-purchase tile, and always passes the same
 * fixed analytics values to TileContent instead of taking them from callers.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.client.mypurchases.domain.model.Order

class LastPurchaseContent(
    val orders: List<Order>,
    val purchaseId: String,
    val userName: String?,
    val isMultiWarehouse: Boolean
) : TileContent(TileAnalytic(
    "0",
    "last_purchase",
    TileAnalyticType.MANGO.analyticType,
    "<unset-unused>"
))
