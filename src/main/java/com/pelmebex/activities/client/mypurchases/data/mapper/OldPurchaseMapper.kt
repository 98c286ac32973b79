/*
 * Converts the older purchase-list response into PurchaseItem and its nested PurchaseOrder,
 * PurchaseLines and OrderShipping models. toPurchaseItem maps each order with toPurchaseOrder and
 * passes down the parent purchaseId. Each order then maps its lines, shippings, status (through
 * mapStatus), delivery method and address. Order dates use kotlinx LocalDate.parse while purchase
 * dates use SimpleDateFormat, and a malformed date in either throws, whereas unknown status or
 * type strings fall back to defaults.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import androidx.compose.ui.util.fastJoinToString

import com.pelmebex.activities.client.mypurchases.data.model.Delivery
import com.pelmebex.activities.client.mypurchases.data.model.OldPurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.OrderLineResponse
import com.pelmebex.activities.client.mypurchases.data.model.OrderShippingResponse
import com.pelmebex.activities.client.mypurchases.data.model.PurchaseOrderResponse
import com.pelmebex.activities.client.mypurchases.domain.model.OrderShipping
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseLines
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrder
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseOrderType
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.DeliveryMethod
import com.pelmebex.core.domain.model.garment.extractCurrencyISO
import com.pelmebex.core.domain.model.garment.pricesInServiceShouldBeNumbersNotStrings

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.datetime.LocalDate

/**
 * Amount and currency prefer the numeric fields and fall back to the totalPrice string: a NaN
 * amount goes through pricesInServiceShouldBeNumbersNotStrings, and an empty currency goes through
 * extractCurrencyISO.
 */
internal fun OldPurchaseResponse.toPurchaseItem(): PurchaseItem = PurchaseItem(
    active = active,
    orders = orders.map { it.toPurchaseOrder(purchaseId) },
    purchaseId = purchaseId,
    totalPrice = totalPrice,
    totalPriceAmount = if (totalPriceAmount.isNaN()) totalPrice.pricesInServiceShouldBeNumbersNotStrings() else totalPriceAmount,
    totalPriceCurrency = if (totalPriceCurrency.isEmpty()) totalPrice.extractCurrencyISO() else totalPriceCurrency,
    type = type.toMyPurchasesOrderType(),
    creationDate = creationDate.toPurchasesDate(),
    countryIso = countryIso,
)

/**
 * hasTracking inspects only the first shipping, a null shippings list becomes empty, and a null
 * deliveryMethod stays null. creationDate must be an ISO yyyy-MM-dd string, or LocalDate.parse
 * throws and the mapping fails.
 */
internal fun PurchaseOrderResponse.toPurchaseOrder(purchaseId: String): PurchaseOrder = PurchaseOrder(
    alert = alert,
    hasTracking = shippings.hasTracking(),
    barcode = barcode,
    id = id,
    orderLineCount = orderLineCount,
    outOfStockItems = outOfStockItems,
    shippings = shippings?.map { it.toOrderShipping() } ?: emptyList(),
    status = status.mapStatus(),
    totalPrice = totalPrice,
    returnedItems = returnedItems,
    seller = seller,
    lines = lines.map { it.mapToPurchaseLine() },
    deliveryMethod = deliveryMethod?.let { DeliveryMethod.fromString(it) },
    creationDate = LocalDate.parse(creationDate),
    deliveryAddress = delivery?.toAddressString(),
    purchaseId = purchaseId,
)

/**
 * Joins fullAddress, city and zipCode in that order with single spaces; an empty field still keeps
 * its separator, so an empty city gives a double space.
 */
internal fun Delivery.toAddressString(): String = listOf(fullAddress, city, zipCode).fastJoinToString(separator = " ")

/**
 * imageUrl is set to null here; nothing in this mapping fills it.
 */
internal fun OrderLineResponse.mapToPurchaseLine(): PurchaseLines = PurchaseLines(
    productId = id,
    colorId = colorId,
    status = status.toStatus(),
    imageUrl = null,
)

/**
 * Unlike mapStatus, this match is case-insensitive and logs nothing: any casing of "outOfStock"
 * gives OUTOFSTOCK, and anything unmatched gives NO_STATUS.
 */
private fun String.toStatus(): PurchaseLineStatus {
    // Locale.ROOT keeps lowercasing independent of the device locale, such as the Turkish dotted
    // and dotless i.
    return when (this.lowercase(Locale.ROOT)) {
        "international_shipping" -> PurchaseLineStatus.INTERNATIONAL_SHIPPING
        "available" -> PurchaseLineStatus.AVAILABLE
        "returned" -> PurchaseLineStatus.RETURNED
        "delivered" -> PurchaseLineStatus.DELIVERED
        "outofstock" -> PurchaseLineStatus.OUTOFSTOCK
        "shipped" -> PurchaseLineStatus.SHIPPED
        else -> PurchaseLineStatus.NO_STATUS
    }
}
internal fun OrderShippingResponse.toOrderShipping() = OrderShipping(
    trackingNumber = trackingNumber,
    trackingUrl = trackingUrl,
)

/**
 * True only when the list is non-null and non-empty and its first entry has a non-empty
 * trackingUrl. Later shippings are never checked, so a first entry without a URL gives false.
 */
private fun List<OrderShippingResponse>?.hasTracking(): Boolean {
    return this?.let { list ->
        list.isNotEmpty() && !list.first().trackingUrl.isNullOrEmpty()
    } ?: false
}

/**
 * Exact match on "online" and "store"; null or any other value, including other casing, gives
 * Unknown.
 */
private fun String?.toMyPurchasesOrderType(): PurchaseOrderType = when (this) {
    "online" -> PurchaseOrderType.Online
    "store" -> PurchaseOrderType.Store
    else -> PurchaseOrderType.Unknown
}

/**
 * Uses a new SimpleDateFormat on each call with Locale.US, so parsing does not depend on the
 * device locale. The default time zone applies, giving local midnight.
 */
internal fun String.toPurchasesDate(): Date {
    val pattern = "yyyy-MM-dd"
    // The format is lenient by default and stops once the pattern is consumed, so trailing text is
    // ignored. Text it cannot parse throws ParseException.
    return SimpleDateFormat(pattern, Locale.US).parse(this)
}
