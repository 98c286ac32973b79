/*
 * Display data for one purchase row; isMultiOrder is true when the row holds two or more orders.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

internal data class PurchaseInfo(
    val id: String,
    val isOnline: Boolean,
    val orders: List<OrderInfo>,
    val lines: List<LineInfo>,
) {
    val isMultiOrder = orders.size > 1
}
