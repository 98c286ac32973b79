/*
 * Maps one page of the purchase list into domain models, carrying the next-page flag and using the
 * end cursor as the offset for the next request. Purchases, orders and lines are converted
 * straight through with no per-item catch, unlike the detail mapper, so any exception raised while
 * mapping an item propagates out of toPaginatedResult.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import com.pelmebex.activities.client.mypurchases.data.model.LineResponse
import com.pelmebex.activities.client.mypurchases.data.model.OrderResponse
import com.pelmebex.activities.client.mypurchases.data.model.PurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.PurchasesPaginatedResponse
import com.pelmebex.activities.client.mypurchases.domain.model.DeliveryMethod
import com.pelmebex.activities.client.mypurchases.domain.model.Line
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.Order
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PaginationInfo
import com.pelmebex.activities.client.mypurchases.domain.model.Purchase
import com.pelmebex.activities.client.mypurchases.domain.model.PurchasesPaginatedResult

fun PurchasesPaginatedResponse.toPaginatedResult(): PurchasesPaginatedResult {
    return PurchasesPaginatedResult(
        paginationInfo = PaginationInfo(
            hasNextPage = hasNextPage,
            offset = endCursor
        ),
        purchases = purchases.map { it.toPurchase() },
        2
    )
}

/**
 * isOnline is true only when type equals "online" exactly; "Online" or any other value counts as
 * not online.
 */
private fun PurchaseResponse.toPurchase(): Purchase {
    return Purchase(
        id = purchaseId,
        isActive = active,
        isOnline = type == "online",
        orders = orders.map { it.toOrder() }
    )
}

/**
 * Status date, alert, delivery method and delivery address stay null when absent rather than
 * failing, and only the date part of the status date is kept.
 */
private fun OrderResponse.toOrder(): Order {
    return Order(
        id = id,
        status = OrderStatus(status),
        statusDate = statusDate?.let { LocalDateTime(it).date },
        alert = alert?.let { OrderAlert(it) },
        deliveryMethod = deliveryMethod?.let { DeliveryMethod(it) },
        deliveryAddress = delivery?.fullAddress,
        lines = lines.map { it.toLine() }
    )
}

/**
 * An empty or whitespace-only image string becomes null, so consumers only have to check for null
 * to detect a missing image.
 */
private fun LineResponse.toLine(): Line {
    return Line(
        id = id,
        status = LineStatus(status),
        image = image?.takeIf { it.isNotBlank() }
    )
}
