package com.pelmebex.activities.client.mypurchases.presentation.mapper

import com.pelmebex.activities.client.mypurchases.domain.model.Line
import com.pelmebex.activities.client.mypurchases.domain.model.OnlineOrder
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseItem
import com.pelmebex.activities.client.mypurchases.domain.model.StoreOrder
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

private const val OUT_OF_STOCK_STATUS = "outOfStock"
/**
 * Line statuses are matched exactly, including case.
 */
const val RETURNED_STATUS = "returned"

/**
 * The order counts as having returned garments if any single line has the returned status. A null
 * barcode becomes an empty string.
 */
fun OnlineOrder.toOnlineOrderItem(
    purchaseId: String,
    countryIso: String?,
    totalPrice: String,
    creationDate: Date
) =
    OrderItem.OnlineOrderItem(
        active = this.active,
        id = this.id,
        status = status,
        barcode = this.barcode ?: "",
        garments = this.lines.map { it.toOrderGarment() },
        purchaseId = purchaseId,
        countryIso = countryIso,
        totalPrice = totalPrice,
        creationDate = creationDate,
        deliveryStore = this.deliveryStore,
        delivery = delivery,
        alert = alert,
        deliveryMethod = deliveryMethod,
        shippings = shippings,
        detailOperations = detailOperations,
        hasReturnedItems = this.lines.any { it.status == RETURNED_STATUS },
        seller = this.seller,
        subTotal = this.subTotal
    )

fun StoreOrder.toStoreOrderItem(
    purchaseId: String,
    countryIso: String?,
    totalPrice: String,
    creationDate: Date
) = OrderItem.StoreOrderItem(
    active = active,
    id = id,
    status = status,
    barcode = barcode,
    garments = lines.map { it.toOrderGarment() },
    purchaseId = purchaseId,
    countryIso = countryIso,
    totalPrice = totalPrice,
    creationDate = creationDate,
    address = storeAddress,
    deliveryStore = deliveryStore
)

/**
 * When originalPrice equals paidPrice there is no discount: previousPrice is NaN and both
 * priceBeforeDiscount and priceToPay are null. Otherwise all three are set. The prices are
 * compared as strings. sizeId.toInt() throws on a non-numeric size id.
 */
fun Line.toOrderGarment() =
    OrderGarment(
        garment = SimpleGarment(
            name = name,
            price = SimplePrice(
                priceAmount = paidPrice.pricesInServiceShouldBeNumbersNotStrings(),
                previousPrice = originalPrice.takeIf { it != paidPrice }?.pricesInServiceShouldBeNumbersNotStrings()
                    ?: Double.NaN,
                currencyIso = paidPrice.extractCurrencyISO()
            ),
            source = ClothingRef(
                numericRef = id,
                colorRef = colorId,
                sizeRef = sizeId.toInt()
            ),
            tags = label?.let { listOf(it) },
            imageUrl = imageURL ?: "",
            analytics = emptyAnalytics()
        ),
        isOutOfStock = status == OUT_OF_STOCK_STATUS,
        isReturned = status == RETURNED_STATUS,
        size = size ?: "",
        colorImage = colorImage,
        reference = reference,
        paidPrice = paidPrice,
        priceBeforeDiscount = originalPrice.takeIf { it != paidPrice },
        priceToPay = paidPrice.takeIf { originalPrice != paidPrice }
    )

fun List<PurchaseItem>.toMyPurchaseElements(
    isPurchaseError: Boolean,
    isActive: Boolean
): List<MyPurchasesElement> {
    val items = mutableListOf<MyPurchasesElement>()

    // A header is added only for a non-empty list or an error, so an empty list without an error
    // gives an empty result.
    if (this.isNotEmpty() || isPurchaseError) {
        items.add(element = if (isActive) MyPurchasesElement.ActiveHeader else MyPurchasesElement.InactiveHeader)
    }

    // On error, only the error element follows the header and any purchases in the list are left
    // out.
    if (isPurchaseError) {
        items.add(MyPurchasesElement.ActiveErrorElement.takeIf { isActive }
            ?: MyPurchasesElement.InactiveErrorElement)
    } else {
        items += this.map { MyPurchasesElement.Purchase(it) }
    }

    return items
}
