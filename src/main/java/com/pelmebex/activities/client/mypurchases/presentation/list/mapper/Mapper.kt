/*
 * Maps a domain Purchase into the list-screen PurchaseInfo. Each Order becomes an OrderInfo whose
 * title and subtitle are chosen from its status, alert, return flags and delivery details. The
 * lines of all orders are flattened into a single list. The purchase's isOnline and isActive flags
 * are passed down to every order because the subtitle choice depends on them. An Int extension
 * separately turns a count into an optional returns footer.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list.mapper

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.DeliveryMethod
import com.pelmebex.activities.client.mypurchases.domain.model.Line
import com.pelmebex.activities.client.mypurchases.domain.model.Order
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.Purchase
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toSubtitleStringResource
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toTitleStringResource
import com.pelmebex.activities.client.mypurchases.presentation.list.LineInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.OrderInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.PurchaseInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.ReturnsFooter
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.snackbar.manager.Message

/**
 * Lines are concatenated across orders in their original order. For example, orders with 1 and 2
 * lines give three LineInfo entries, while the OrderInfos keep linesCount 1 and 2.
 */
internal fun Purchase.toPurchaseInfo(dateFormatter: DateFormatter): PurchaseInfo {
    return PurchaseInfo(
        id = id,
        isOnline = isOnline,
        orders = orders.map { order -> order.toOrderInfo(isOnline, isActive, dateFormatter) },
        lines = orders.flatMap { order -> order.lines.map(Line::toLineInfo) }
    )
}

private fun Order.toOrderInfo(
    isOnline: Boolean,
    isActive: Boolean,
    dateFormatter: DateFormatter
): OrderInfo = OrderInfo(
    id = id,
    title = getTitle(isOnline),
    subtitle = getSubtitle(isOnline, isActive, dateFormatter),
    isAlert = alert != null,
    linesCount = lines.size
)

/**
 * An offline purchase always gets the in-store title, whatever the order status.
 */
private fun Order.getTitle(isOnline: Boolean): Message.StringResource {
    return if (isOnline) {
        Message.StringResource(status.toTitleStringResource())
    } else {
        Message.StringResource(R.string.myPurchases_inStore_title)
    }
}


private fun Order.getSubtitle(
    isOnline: Boolean,
    isActive: Boolean,
    dateFormatter: DateFormatter
): Message.StringResource {
    // The branches are tried top to bottom and the first match wins. An offline order therefore
    // shows the in-store subtitle even if it has an alert. An online order with both an alert and
    // returned items shows the alert subtitle. A null statusDate passes an empty string as the
    // format argument.
    return if (!isOnline) {
        Message.StringResource(
            R.string.myPurchases_inStore_subtitle,
            statusDate?.let { dateFormatter.formatAsFullDateCapitalized(it) }.orEmpty()
        )
    } else if (alert != null) {
        Message.StringResource(alert.toSubtitleStringResource())
    } else if (hasReturnedItems) {
        Message.StringResource(R.string.myPurchases_status_delivered_returnedItems_subtitle)
    } else if (hasReturnRequestedItems) {
        Message.StringResource(R.string.myPurchases_status_delivered_returnRequested_subtitle)
    } else if (status == OrderStatus.Delivered && !isActive) {
        // Only inactive delivered orders get the history subtitle. An active delivered order with
        // no alert or returns falls through to the final branch.
        Message.StringResource(R.string.myPurchases_status_delivered_history_subtitle)
    } else if (status == OrderStatus.Shipped) {
        // A null deliveryAddress is passed as an empty string into the chosen resource.
        if (deliveryMethod != null) {
            val stringRes = when (deliveryMethod) {
                DeliveryMethod.HOME -> R.string.myPurchases_status_shipped_home_delivery_subtitle
                DeliveryMethod.STORE -> R.string.myPurchases_status_shipped_store_delivery_subtitle
                DeliveryMethod.DROPPOINT -> R.string.myPurchases_status_shipped_droppoint_delivery_subtitle
            }
            Message.StringResource(
                stringRes,
                deliveryAddress.orEmpty()
            )
        } else {
            Message.StringResource(R.string.myPurchases_status_shipped_not_found_delivery_subtitle)
        }
    } else if (statusDate == null && (status == OrderStatus.Cancelled || status == OrderStatus.Rejected)) {
        // A cancelled or rejected order with no status date shows the Refunded subtitle instead of
        // its own status subtitle.
        Message.StringResource(OrderStatus.Refunded.toSubtitleStringResource())
    } else {
        // The formatted date is supplied only when the status declares a date and one is present.
        // Otherwise the subtitle resource is built with no argument.
        if (status.hasStatusDate && statusDate != null) {
            Message.StringResource(
                status.toSubtitleStringResource(),
                dateFormatter.formatAsFullDate(statusDate)
            )
        } else {
            Message.StringResource(status.toSubtitleStringResource())
        }
    }
}

private fun Line.toLineInfo(): LineInfo = LineInfo(
    id = id,
    status = status,
    image = image
)

/**
 * Maps a count to a footer. For example, 3 gives ReturnsFooter(true), 1 gives ReturnsFooter() with
 * its defaults, and 0 or any negative count gives null.
 */
internal fun Int.toReturnsFooter(): ReturnsFooter? = when {
    this > 1 -> ReturnsFooter(true)
    this == 1 -> ReturnsFooter()
    else -> null
}
