/*
 * Holds one order's display data for the purchase detail screen: its id, position, status text,
 * optional alert, progress, tracking, returns, creation date and its lines.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.snackbar.manager.Message
import kotlinx.datetime.LocalDate

data class OrderDetails(
    val orderId: UiOrderId,
    val orderIndex: Int = 0,
    val isMultiOrder : Boolean = false,
    val statusDescription: Message,
    val alert: OrderAlert? = null,
    val statusProgressData: List<StatusProgressItem>? = null,
    val tracking: Tracking? = null,
    val creationDate: LocalDate,
    val lines: List<OrderLine>,
    val showCollectInStore: Boolean = false,
    val returns: Returns?,
) {
    /**
     * Counted once when the object is built, from each line's isOutOfStock flag; an empty lines
     * list gives 0.
     */
    val outOfStockItems = lines.count { it.isOutOfStock }
}
