/*
 * Converts the domain purchase detail models into the data the purchase detail screen shows, and
 * also builds the returns data for a single order. The public entry point splits online purchases
 * from store purchases. Each branch turns every order into an OrderDetails, builds a PriceSummary
 * from the order subtotals, and fills two accordion sections using the first order only. Online
 * orders also get a status progress timeline and shipment tracking. The functions are stateless,
 * so they can be called in any order.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.mapper

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.analytics.MyPurchasesAnalytics
import com.pelmebex.activities.client.mypurchases.domain.model.LineDetail
import com.pelmebex.activities.client.mypurchases.domain.model.OrderDetail
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethod
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodName
import com.pelmebex.activities.client.mypurchases.domain.model.ReturnMethodsData
import com.pelmebex.activities.client.mypurchases.domain.model.Shipping
import com.pelmebex.activities.client.mypurchases.presentation.detail.AccordionData
import com.pelmebex.activities.client.mypurchases.presentation.detail.CollectInStoreData
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderDetails
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderLine
import com.pelmebex.activities.client.mypurchases.presentation.detail.PurchaseDetailData
import com.pelmebex.activities.client.mypurchases.presentation.detail.Returns
import com.pelmebex.activities.client.mypurchases.presentation.detail.ReturnsData
import com.pelmebex.activities.client.mypurchases.presentation.detail.StatusProgressItem
import com.pelmebex.activities.client.mypurchases.presentation.detail.Timeline
import com.pelmebex.activities.client.mypurchases.presentation.detail.Tracking
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiOrderId
import com.pelmebex.activities.client.mypurchases.presentation.detail.UiReturnMethod
import com.pelmebex.activities.client.mypurchases.presentation.detail.model.PriceSummary
import com.pelmebex.activities.shoplocator.domain.model.ShopInfo
import com.pelmebex.snackbar.manager.Message

/**
 * Dispatches to the private overload that matches the purchase subtype, which picks its own
 * accordion sections and price fields.
 */
fun PurchaseDetail.toPurchaseDetailData(): PurchaseDetailData {
    return when (this) {
        is PurchaseDetail.OnlinePurchase -> toPurchaseDetailData()
        is PurchaseDetail.StorePurchase -> toPurchaseDetailData()
    }
}

private fun PurchaseDetail.OnlinePurchase.toPurchaseDetailData(): PurchaseDetailData {
    // orders.first() throws if the purchase has no orders, so at least one order is required.
    // Delivery and billing addresses come only from this first order.
    val firstOrderDetail = orders.first()
    // Order indices start at 1, so three orders are numbered 1, 2 and 3.
    val orderDetails = orders.mapIndexed { index, orderDetail ->
        orderDetail.toOrderDetails(isMultiOrder, index + 1)
    }
    // Only online purchases pass a shipping price into the summary.
    val priceSummary = PriceSummary(totalPrice,
                                    tax,
                                    orders.map { it.subTotalPrice },
                                    shippingPrice)

    val deliveryAddressInfo = AccordionData.DeliveryAddressInfo(
        firstOrderDetail.delivery)
    val billingAddressInfo = AccordionData.BillingAddressInfo(firstOrderDetail.billing)

    return PurchaseDetailData(orderDetails, priceSummary, deliveryAddressInfo, billingAddressInfo)
}

private fun PurchaseDetail.StorePurchase.toPurchaseDetailData(): PurchaseDetailData {
    // As with online purchases, an empty order list throws here, and the accordion data comes only
    // from the first order.
    val firstOrderDetail = orders.first()
    val orderDetails = orders.map { it.toOrderDetails() }
    val priceSummary = PriceSummary(totalPrice,
                                    tax,
                                    orders.map { it.subTotalPrice })

    val purchaseInfo = AccordionData.PurchaseInfo(firstOrderDetail.id,
                                    firstOrderDetail.creationDate,
                                    firstOrderDetail.storeNumber,
                                    firstOrderDetail.storeAddress)
    val paymentInfo = AccordionData.PaymentInfo(firstOrderDetail.payment)

    return PurchaseDetailData(orderDetails, priceSummary, purchaseInfo, paymentInfo)
}

private fun OrderDetail.OnlineOrder.toOrderDetails(isMultiorder: Boolean,
                                                   index: Int): OrderDetails {
    // The progress list can be null, and createStatusProgressData then returns null, so no
    // timeline is built.
    val orderProgress = status.getProgress(deliveryMethod)

    val orderDetailsStatusProgress = createStatusProgressData(status, orderProgress)
    // Only the first shipment is used for tracking. A missing one gives null rather than an index
    // error.
    val orderDetailsTracking = createTrackingData(status, shippings.getOrNull(0))

    // A return deadline is attached only when the order is returnable. Otherwise returns stays
    // null.
    val orderDetailsReturns = if (isReturnable) {
        Returns.OnlineReturns(maxReturnDate)
    } else null

    return OrderDetails(orderId = UiOrderId.OnlineUiOrderId(id),
                        orderIndex = index,
                        isMultiOrder = isMultiorder,
                        statusDescription = getDescription(status, active, true, hasReturnedItems),
                        alert = alert,
                        statusProgressData = orderDetailsStatusProgress,
                        tracking = orderDetailsTracking,
                        creationDate = creationDate,
                        lines = lines.map { it.toOrderLine() },
                        showCollectInStore = status == OrderStatus.InStore,
                        returns = orderDetailsReturns)
}

private fun OrderDetail.StoreOrder.toOrderDetails(): OrderDetails {
    // Store returns carry no deadline date, unlike online returns.
    val returns = if (isReturnable) Returns.ShopReturns else null

    return OrderDetails(orderId = UiOrderId.StoreUiOrderId(id),
                        statusDescription = getDescription(status, active, false, hasReturnedItems),
                        creationDate = creationDate,
                        lines = lines.map { it.toOrderLine() },
                        returns = returns)
}

/**
 * Copies line fields one to one, so colorLabel becomes color and colorImage becomes colorUrl.
 */
private fun LineDetail.toOrderLine(): OrderLine {
    return OrderLine(
        id = basicId,
        status = status,
        name = name,
        reference = reference,
        originalPrice = originalPrice,
        paidPrice = paidPrice,
        size = size,
        color = colorLabel,
        colorUrl = colorImage,
        imageUrl = imageURL)
}

/**
 * The order of the checks decides which text wins, and allowReturnRequest is fed from the order's
 * active flag. A Delivered order with returned items gets the returned-items title even when
 * inactive. An inactive Delivered order without returned items gets the returns-expired text
 * before the store check is reached. An active Delivered store order gets the store title.
 * Everything else uses the status's own text.
 */
private fun getDescription(orderStatus: OrderStatus,
                           allowReturnRequest: Boolean,
                           isOnline: Boolean,
                           hasReturnedItems: Boolean): Message {
    return Message.StringResource(
        when {
            // A Refunded order skips this branch even with returned items, so it falls through to
            // its own status text.
            orderStatus !is OrderStatus.Refunded && hasReturnedItems -> R.string.myPurchases_online_desktop_details_status_returnedItems_title
            orderStatus is OrderStatus.Delivered && !allowReturnRequest -> R.string.myPurchases_details_returnsExpired_text
            orderStatus is OrderStatus.Delivered && !isOnline -> R.string.myPurchases_store_details_delivered_title
            else -> orderStatus.toTextStringResource()
        })
}

private fun createStatusProgressData(orderStatus: OrderStatus,
                                     statusProgress: List<OrderStatus>?): List<StatusProgressItem>? {
    return statusProgress?.let {
        // If the current status is not in the list, indexOf gives -1 and every item becomes
        // FUTURE.
        val orderStatusIndex = statusProgress.indexOf(orderStatus)
        // For progress [A, B, C] with current status B at index 1, the items come out as PAST,
        // PRESENT and FUTURE.
        statusProgress.mapIndexed { statusProgressIndex, status ->
            StatusProgressItem(status,
                               obtainStatusItemTimeLine(orderStatusIndex, statusProgressIndex))
        }
    }    
}

/**
 * Compares the current status position with each item's position to place the item on the
 * timeline.
 */
private fun obtainStatusItemTimeLine(currentStatusIndex: Int,
                                     itemIndex: Int): Timeline {
    return when {
        currentStatusIndex == itemIndex -> Timeline.PRESENT
        currentStatusIndex > itemIndex -> Timeline.PAST
        else -> Timeline.FUTURE
    }
}

private fun createTrackingData(orderStatus: OrderStatus,
                               shipping: Shipping?): Tracking? {
    // Tracking is produced only for Shipped orders that have a shipment, and null in every other
    // case.
    return if (orderStatus == OrderStatus.Shipped && shipping != null) {
        // The destructuring is positional, so it takes the first two component values of Shipping.
        val (trackingNumber, trackingUrl) = shipping
        when {
            // A number with a URL gives clickable tracking that shows the number. Only a number
            // gives plain tracking. Only a URL gives generic clickable tracking. Empty or null
            // values count as missing, so an order with neither gets no tracking.
            !trackingNumber.isNullOrEmpty() && !trackingUrl.isNullOrEmpty() -> {
                Tracking.ClickableNormalTracking(trackingNumber, trackingUrl)
            }
            !trackingNumber.isNullOrEmpty() -> Tracking.NormalTracking(trackingNumber)
            !trackingUrl.isNullOrEmpty() -> Tracking.ClickableGenericTracking(trackingUrl)
            else -> null
        }
    } else null
}

/**
 * Public dispatcher that builds the returns data for either order subtype from the same return
 * methods.
 */
fun OrderDetail.createReturnsData(returnMethodsData: ReturnMethodsData): ReturnsData {
    return when (this) {
        is OrderDetail.OnlineOrder -> createReturnsData(returnMethodsData)
        is OrderDetail.StoreOrder -> createReturnsData(returnMethodsData)
    }
}

private fun OrderDetail.OnlineOrder.createReturnsData(returnMethodsData: ReturnMethodsData): ReturnsData {
    // Online returns fill the message with the online maximum return days and add the order's
    // return form and return label.
    return ReturnsData(
        returnMethodsData.returnMethods.map { it.toUiReturnMethod() },
        Message.StringResource(
            R.string.myPurchases_online_details_returns_returnDays_bodycopy,
            returnMethodsData.maximumReturnDaysOnline),
        barcode,
        detailOperations.returnForm,
        detailOperations.returnLabel)
}

private fun OrderDetail.StoreOrder.createReturnsData(returnMethodsData: ReturnMethodsData): ReturnsData {
    // Store returns use a fixed deadline text with no day count and pass no form or label.
    return ReturnsData(
        returnMethodsData.returnMethods.map { it.toUiReturnMethod() },
        Message.StringResource(R.string.myPurchases_store_details_returnDeadline_text),
        barcode)
}

private fun ReturnMethod.toUiReturnMethod(): UiReturnMethod {
    // In-store returns become a barcode entry and mail returns a link entry. Any other method name
    // gets the basic form, and each keeps its name and price.
    return when (name) {
        ReturnMethodName.RETURN_IN_STORE -> UiReturnMethod.Barcode(name, price)
        ReturnMethodName.RETURN_BY_MAIL -> UiReturnMethod.Link(name, price)
        else -> UiReturnMethod.Basic(name, price)
    }
}

/**
 * The image is null when the order has no lines.
 */
fun OrderDetail.OnlineOrder.toCollectInStoreData(shopInfo: ShopInfo?, myPurchasesAnalytics: MyPurchasesAnalytics) =
    CollectInStoreData(id,
                       totalPrice.mainPrice,
                       creationDate,
                       delivery.fullAddress,
                       lines.firstOrNull()?.imageURL,
                       shopInfo,
                       myPurchasesAnalytics)
