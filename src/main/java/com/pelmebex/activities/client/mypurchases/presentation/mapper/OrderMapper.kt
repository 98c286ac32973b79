/*
 * Converts the purchases domain models into the presentation items of the my-purchases screen.
 * Online and store orders become OrderItem variants, with each order line mapped through
 * toOrderGarment. Order statuses and alerts are turned into their server key strings, which is the
 * form the items carry. toMyPurchaseElements builds the list for one section: a header, then
 * either an error element or one Purchase element per item. The functions hold no state; each
 * reads only its receiver and arguments.
 */
package com.pelmebex.activities.client.mypurchases.presentation.mapper

import com.pelmebex.activities.client.mypurchases.domain.model.LineDetail
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderDetail
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsOrderData
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.DeliveryMethod as OrderDeliveryMethod
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderGarment
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.OrderItem
import com.pelmebex.core.analytic.domain.emptyAnalytics
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.domain.model.garment.extractCurrencyISO
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.core.domain.model.garment.pricesInServiceShouldBeNumbersNotStrings
import java.util.Date

const val RETURNED_STATUS = "returned"

/**
 * Builds an online order item. Status and alert go out as server key strings, and alert stays null
 * when the order has none. A missing barcode becomes an empty string. deliveryMethod is matched by
 * enum name to the presentation DeliveryMethod, so valueOf throws if that enum has no entry with
 * the same name. hasReturnedItems is true as soon as any line is RETURNED.
 */
fun OrderDetail.OnlineOrder.toOnlineOrderItem(
    purchaseId: String,
    countryIso: String?,
    totalPrice: String,
    creationDate: Date
) =
    OrderItem.OnlineOrderItem(
        active = this.active,
        id = this.id,
        status = status.serverKey,
        barcode = this.barcode ?: "",
        garments = this.lines.map { it.toOrderGarment() },
        purchaseId = purchaseId,
        countryIso = countryIso,
        totalPrice = totalPrice,
        creationDate = creationDate,
        deliveryStore = this.deliveryStore,
        delivery = delivery,
        alert = alert?.serverKey,
        deliveryMethod = OrderDeliveryMethod.valueOf(deliveryMethod.name).value,
        shippings = shippings,
        detailOperations = detailOperations,
        hasReturnedItems = this.lines.any { it.status == LineStatus.RETURNED },
        // An order without a seller is the shop's own, named as the returns data names it.
        seller = this.seller ?: ExchangesAndReturnsOrderData().sellerName,
        subTotal = this.subTotalPrice.purchasePrice
    )

/**
 * Builds a store order item. Unlike the online mapping, it passes the store address and passes no
 * alert, delivery, shipping, seller or subtotal. Status becomes its server key, and a missing
 * barcode becomes an empty string.
 */
fun OrderDetail.StoreOrder.toStoreOrderItem(
    purchaseId: String,
    countryIso: String?,
    totalPrice: String,
    creationDate: Date
) = OrderItem.StoreOrderItem(
    active = active,
    id = id,
    status = status.serverKey,
    barcode = barcode ?: "",
    garments = lines.map { it.toOrderGarment() },
    purchaseId = purchaseId,
    countryIso = countryIso,
    totalPrice = totalPrice,
    creationDate = creationDate,
    address = storeAddress,
    // A store order is bought in the store, so it has no delivery store.
    deliveryStore = null
)

/**
 * When originalPrice equals paidPrice there is no discount: crossedOutPrice is NaN and both
 * oldPrice and reducedPrice are null. Otherwise all three are set. The prices are
 * compared as strings. sizeId.toInt() throws on a non-numeric size id.
 */
fun LineDetail.toOrderGarment() =
    OrderGarment(
        simpleGarment = SimpleGarment(
            title = name.orEmpty(),
            price = SimplePrice(
                actualPrice = paidPrice.pricesInServiceShouldBeNumbersNotStrings(),
                crossedOutPrice = originalPrice.takeIf { it != paidPrice }?.pricesInServiceShouldBeNumbersNotStrings()
                    ?: Double.NaN,
                currencyIso = paidPrice.extractCurrencyISO()
            ),
            clothingRef = ClothingRef(
                reference = id,
                colorId = colorId,
                sizeId = sizeId.toInt()
            ),
            labels = label?.let { listOf(it) },
            image = imageURL ?: "",
            garmentAnalytic = emptyAnalytics()
        ),
        outOfStock = status.isOutOfStock(),
        returned = status == LineStatus.RETURNED,
        size = size ?: "",
        colorURL = colorImage,
        visualReference = reference,
        standardPrice = paidPrice,
        oldPrice = originalPrice.takeIf { it != paidPrice },
        reducedPrice = paidPrice.takeIf { originalPrice != paidPrice }
    )

/**
 * The server code of a status, the key the older status maps read. Codes the current model merges
 * give their first one ("created" for Accepted, "cancelled" for Cancelled).
 */
internal val OrderStatus.serverKey: String
    get() = when (this) {
        // The when has no else branch, so it must cover every status. Adding a status breaks
        // compilation until a key is given for it here.
        OrderStatus.Accepted -> "created"
        OrderStatus.InPreparation -> "in_preparation"
        OrderStatus.InDroppoint -> "in_droppoint"
        OrderStatus.Shipped -> "shipped"
        OrderStatus.OnDelivery -> "on_delivery"
        OrderStatus.OnInternationalTransit -> "on_international_transit"
        OrderStatus.Delivered -> "delivered"
        OrderStatus.Ready -> "ready"
        OrderStatus.InStore -> "in_store"
        OrderStatus.Cancelled -> "cancelled"
        OrderStatus.CancellationInProgress -> "cancellation_in_progress"
        OrderStatus.Refunded -> "refunded"
        OrderStatus.Denied -> "denied"
        OrderStatus.Rejected -> "rejected"
    }

// The server code of an alert, the form toAlertKey and the out-of-stock check read.
private val OrderAlert.serverKey: String
    get() = when (this) {
        // Each key is spelled exactly as written here, including the camelCase out-of-stock key
        // and the shortened wrong-address key. Changing a spelling changes the string that the
        // order items carry.
        OrderAlert.OutOfStock -> "outOfStockItems"
        OrderAlert.TransLost -> "trans_lost"
        OrderAlert.TransRetainedCustoms -> "trans_retained_customs"
        OrderAlert.TransPendingPickup -> "trans_pending_pickup"
        OrderAlert.WarehouseDelay -> "warehouse_delay"
        OrderAlert.TransAbsent -> "trans_absent"
        OrderAlert.TransWrongAddress -> "trans_wrong_addr"
        OrderAlert.TransDelay -> "trans_delay"
    }

fun List<PurchaseItem>.toMyPurchaseElements(
    isPurchaseError: Boolean,
    isActive: Boolean
): List<MyPurchasesElement> {
    val items = mutableListOf<MyPurchasesElement>()

    // The header appears only when something sits under it: at least one purchase, or an error. An
    // empty list without an error yields an empty result, so the section shows nothing at all.
    if (this.isNotEmpty() || isPurchaseError) {
        items.add(element = if (isActive) MyPurchasesElement.ActiveHeader else MyPurchasesElement.InactiveHeader)
    }

    // An error replaces the purchases entirely, even when the list is not empty: for example,
    // inactive with an error gives [InactiveHeader, InactiveErrorElement]. Without an error, three
    // active purchases give [ActiveHeader, Purchase, Purchase, Purchase], in list order.
    if (isPurchaseError) {
        items.add(MyPurchasesElement.ActiveErrorElement.takeIf { isActive }
            ?: MyPurchasesElement.InactiveErrorElement)
    } else {
        items += this.map { MyPurchasesElement.Purchase(it) }
    }

    return items
}
