/*
 * Converts purchase-detail responses for store and online purchases into domain models. Each order
 * line is joined with separately supplied product data, and every price is formatted through
 * Settings. Both public entry points map each order inside runCatching, so an order whose
 * conversion throws is reported through reportException and dropped, while the rest of the
 * purchase is kept. Prices go through a private PurchasePrice factory that returns null when any
 * part is missing. The non-null assertions on required prices turn that null into an exception.
 * Optional lines and fiscal data default to empty lists, and fiscal entries of an unknown type are
 * filtered out.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import com.pelmebex.activities.client.mypurchases.data.model.AddressResponse
import com.pelmebex.activities.client.mypurchases.data.model.DetailOperationsResponse
import com.pelmebex.activities.client.mypurchases.data.model.FiscalDataResponse
import com.pelmebex.activities.client.mypurchases.data.model.LineDetailResponse
import com.pelmebex.activities.client.mypurchases.data.model.OnlineOrderResponse
import com.pelmebex.activities.client.mypurchases.data.model.OnlinePurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.PaymentResponse
import com.pelmebex.activities.client.mypurchases.data.model.ShippingResponse
import com.pelmebex.activities.client.mypurchases.data.model.StoreAddressResponse
import com.pelmebex.activities.client.mypurchases.data.model.StoreOrderResponse
import com.pelmebex.activities.client.mypurchases.data.model.StorePurchaseResponse
import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.DeliveryMethod
import com.pelmebex.activities.client.mypurchases.domain.model.DetailOperations
import com.pelmebex.activities.client.mypurchases.domain.model.FiscalData
import com.pelmebex.activities.client.mypurchases.domain.model.FiscalDataType
import com.pelmebex.activities.client.mypurchases.domain.model.LineDetail
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.domain.model.OrderAlert
import com.pelmebex.activities.client.mypurchases.domain.model.OrderDetail
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.PurchaseDetail
import com.pelmebex.activities.client.mypurchases.domain.model.PurchasePrice
import com.pelmebex.activities.client.mypurchases.domain.model.Shipping
import com.pelmebex.activities.client.mypurchases.domain.model.ShippingPrice
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.domain.model.ProductData
import com.pelmebex.product.domain.model.bodegonUrl
import com.pelmebex.settings.domain.Settings
import kotlinx.datetime.LocalDate

/**
 * The purchase-level total is asserted outside the per-order catch, so a missing or blank total
 * makes this function throw instead of returning a purchase; tax simply stays null in the same
 * case.
 */
fun StorePurchaseResponse.toStorePurchase(
    settings: Settings,
    productsInfo: List<ProductData>,
): PurchaseDetail.StorePurchase {
    return PurchaseDetail.StorePurchase(
        purchaseId = purchaseId,
        orders = orders.mapNotNull {
            // Each failing order is reported and skipped, so the result can hold fewer orders than
            // the response, or none at all.
            runCatching { it.toStoreOrder(settings, productsInfo) }
                .onFailure { e -> reportException(e) }
                .getOrNull()
        },
        totalPrice = PurchasePrice(
            price = totalPrice,
            amount = totalPriceAmount,
            currency = totalPriceCurrency,
            settings = settings
        )!!,
        tax = PurchasePrice(
            price = tax,
            amount = taxAmount,
            currency = taxCurrency,
            settings = settings
        )
    )
}

/**
 * Throws when the subtotal is missing or blank or when creationDate is not ISO year-month-day
 * text; the caller catches either case and drops only this order.
 */
private fun StoreOrderResponse.toStoreOrder(
    settings: Settings,
    productsInfo: List<ProductData>,
): OrderDetail.StoreOrder {
    return OrderDetail.StoreOrder(
        id = id,
        active = active,
        status = OrderStatus(status),
        alert = alert?.let { OrderAlert(it) },
        barcode = barcode,
        lines = lines?.map { it.toLineDetail(productsInfo) } ?: emptyList(),
        creationDate = creationDate.toLocalDate(),
        subTotalPrice = PurchasePrice(
            price = subTotal,
            amount = subTotalAmount,
            currency = subTotalCurrency,
            settings = settings
        )!!,
        storeNumber = storeNumber,
        storeAddress = storeAddress.toStoreAddress(),
        payment = payment.toPayment(),
        fiscalData = fiscalData?.mapNotNull { it.toFiscalDataOrNull() } ?: emptyList(),
    )
}

/**
 * Follows the same shape as the store path but adds a shipping price; countryIso is read once from
 * the purchase and passed to every order, so all orders carry the same value.
 */
fun OnlinePurchaseResponse.toOnlinePurchase(
    settings: Settings,
    productsInfo: List<ProductData>,
): PurchaseDetail.OnlinePurchase {
    return PurchaseDetail.OnlinePurchase(
        purchaseId = purchaseId,
        orders = orders.mapNotNull {
            runCatching { it.toOnlineOrder(settings, countryIso, productsInfo) }
                .onFailure { e -> reportException(e) }
                .getOrNull()
        },
        totalPrice = PurchasePrice(
            price = totalPrice,
            amount = totalPriceAmount,
            currency = totalPriceCurrency,
            settings = settings
        )!!,
        tax = PurchasePrice(
            price = tax,
            amount = taxAmount,
            currency = taxCurrency,
            settings = settings
        ),
        shippingPrice = getShippingPrice(
            hasFreeShipping = hasFreeShipping,
            shippingPrice = shippingPrice,
            shippingPriceAmount = shippingPriceAmount,
            shippingPriceCurrency = shippingPriceCurrency,
            settings = settings
        )
    )
}

/**
 * Besides the subtotal and creation date, the order total is also required here, and a missing or
 * blank total throws so that the caller drops the order. maxReturnDate keeps only the date part of
 * the value built by LocalDateTime.
 */
private fun OnlineOrderResponse.toOnlineOrder(
    settings: Settings,
    countryIso: String?,
    productsInfo: List<ProductData>,
): OrderDetail.OnlineOrder {
    return OrderDetail.OnlineOrder(
        id = id,
        active = active,
        status = OrderStatus(status),
        alert = alert?.let { OrderAlert(it) },
        barcode = barcode,
        lines = lines?.map { it.toLineDetail(productsInfo) } ?: emptyList(),
        creationDate = creationDate.toLocalDate(),
        subTotalPrice = PurchasePrice(
            price = subTotal,
            amount = subTotalAmount,
            currency = subTotalCurrency,
            settings = settings
        )!!,
        totalPrice = PurchasePrice(
            price = totalPrice,
            amount = totalPriceAmount,
            currency = totalPriceCurrency,
            settings = settings
        )!!,
        shippings = shippings.map { it.toShipping() },
        maxReturnDate = LocalDateTime(maxReturnDate).date,
        delivery = delivery.toAddress(),
        billing = billing.toAddress(),
        deliveryMethod = DeliveryMethod(deliveryMethod),
        deliveryStore = deliveryStore,
        countryIso = countryIso,
        detailOperations = detailOperations.toDetailOperations(),
        seller = seller,
    )
}

private fun LineDetailResponse.toLineDetail(
    productsInfo: List<ProductData> = emptyList()
): LineDetail {
    // Takes the first product whose id equals the line id. With no match, every product-derived
    // field below is null and reference falls back to the line id, so a line with id 123 and no
    // product gets reference 123.
    val productInfo = productsInfo.firstOrNull { prod -> prod.id == id }
    // The size label and color bullet come from this color, so an unknown colorId leaves
    // colorImage, colorLabel and size null even when the product matched; the image is looked up
    // on the product by colorId instead.
    val colorInfo = productInfo?.getColorById(colorId)
    return LineDetail(
        colorId = colorId,
        colorImage = colorInfo?.bulletImg,
        colorLabel = colorInfo?.label,
        id = id,
        imageURL = productInfo?.getImagesByColor(colorId)?.bodegonUrl,
        name = productInfo?.description,
        originalPrice = originalPrice,
        paidPrice = paidPrice,
        reference = productInfo?.reference ?: id,
        size = colorInfo?.getSizeById(sizeId)?.label,
        sizeId = sizeId,
        status = LineStatus(status),
        label = label
    )
}

private fun PaymentResponse.toPayment(): Payment {
    // Only the exact, case-sensitive type "Card" gives a card payment carrying the number; any
    // other value, such as "card" or "Cash", maps to cash.
    return when (type) {
        "Card" -> Payment.Card(number)
        else -> Payment.Cash
    }
}

private fun getShippingPrice(
    hasFreeShipping: Boolean,
    shippingPrice: String,
    shippingPriceAmount: Double,
    shippingPriceCurrency: String,
    settings: Settings
): ShippingPrice {
    return when {
        // Free shipping wins whatever the price fields hold. Otherwise the price goes through the
        // nullable factory, so a blank price or currency yields PaidShipping holding a null price.
        hasFreeShipping -> ShippingPrice.FreeShipping
        else -> ShippingPrice.PaidShipping(
            price = PurchasePrice(
                price = shippingPrice,
                amount = shippingPriceAmount,
                currency = shippingPriceCurrency,
                settings = settings
            )
        )
    }
}

// Builds a price only when every part is present and not blank.
private fun PurchasePrice(
    price: String?,
    amount: Double?,
    currency: String?,
    settings: Settings,
): PurchasePrice? = if (price.isNullOrBlank() || amount == null || currency.isNullOrBlank())
    /**
     * Only a null amount counts as missing, so an amount of 0.0 still builds a price, whereas a
     * price or currency of "" or "  " returns null.
     */
    null
else
    PurchasePrice(
        purchasePrice = price,
        purchaseAmount = amount,
        purchaseCurrency = currency,
        settings = settings
    )

private fun ShippingResponse.toShipping(): Shipping {
    return Shipping(
        trackingNumber = trackingNumber,
        trackingUrl = trackingUrl
    )
}

private fun String.toLocalDate(): LocalDate {
    // Accepts only ISO year-month-day text and throws on anything else; on the order paths that
    // exception is caught per order.
    return LocalDate.parse(this)
}

private fun AddressResponse.toAddress(): Address {
    return Address(
        city = city,
        email = email,
        fullAddress = fullAddress,
        fullName = fullName,
        phoneNumber = phoneNumber,
        zipCode = zipCode
    )
}

/**
 * A fiscal entry of a type this version does not know is left out, so it never drops the order.
 */
private fun FiscalDataResponse.toFiscalDataOrNull(): FiscalData? =
    FiscalDataType.entries.firstOrNull { it.type == type }?.let { FiscalData(type = it, value = value) }

private fun StoreAddressResponse.toStoreAddress(): StoreAddress {
    return StoreAddress(
        address = address,
        city = city,
        name = name,
    )
}

private fun DetailOperationsResponse.toDetailOperations(): DetailOperations {
    return DetailOperations(returnForm, returnLabel, returnLink)
}
