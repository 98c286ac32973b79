/*
 * Turns purchase-history response models into domain models, with one extension function per
 * response type. Purchase mappers call order mappers, which call the line, payment, salesman,
 * address, fiscal data, shipping and return-detail mappers, so one call converts a whole purchase
 * tree. The functions hold no state and need no call order. Nullable lists become empty lists, and
 * enum fields are looked up by name.
 */
package com.pelmebex.activities.client.mypurchases.data.mapper

import com.pelmebex.activities.client.mypurchases.data.model.BillingResponse
import com.pelmebex.activities.client.mypurchases.data.model.DeliveryResponse
import com.pelmebex.activities.client.mypurchases.data.model.DetailOperationsResponse
import com.pelmebex.activities.client.mypurchases.data.model.FiscalDataResponse
import com.pelmebex.activities.client.mypurchases.data.model.LineResponse
import com.pelmebex.activities.client.mypurchases.data.model.OnlineOrderResponse
import com.pelmebex.activities.client.mypurchases.data.model.OnlinePurchaseResponse
import com.pelmebex.activities.client.mypurchases.data.model.PaymentResponse
import com.pelmebex.activities.client.mypurchases.data.model.SalesmanResponse
import com.pelmebex.activities.client.mypurchases.data.model.ShippingResponse
import com.pelmebex.activities.client.mypurchases.data.model.StoreAddressResponse
import com.pelmebex.activities.client.mypurchases.data.model.StoreOrderResponse
import com.pelmebex.activities.client.mypurchases.data.model.StorePurchaseResponse
import com.pelmebex.activities.client.mypurchases.domain.model.Address
import com.pelmebex.activities.client.mypurchases.domain.model.DetailOperations
import com.pelmebex.activities.client.mypurchases.domain.model.FiscalData
import com.pelmebex.activities.client.mypurchases.domain.model.FiscalDataType
import com.pelmebex.activities.client.mypurchases.domain.model.Line
import com.pelmebex.activities.client.mypurchases.domain.model.OnlineOrder
import com.pelmebex.activities.client.mypurchases.domain.model.OnlinePurchase
import com.pelmebex.activities.client.mypurchases.domain.model.Payment
import com.pelmebex.activities.client.mypurchases.domain.model.PaymentType
import com.pelmebex.activities.client.mypurchases.domain.model.Salesman
import com.pelmebex.activities.client.mypurchases.domain.model.Shipping
import com.pelmebex.activities.client.mypurchases.domain.model.StoreAddress
import com.pelmebex.activities.client.mypurchases.domain.model.StoreOrder
import com.pelmebex.activities.client.mypurchases.domain.model.StorePurchase
import com.pelmebex.core.domain.model.garment.extractCurrencyISO
import com.pelmebex.core.domain.model.garment.pricesInServiceShouldBeNumbersNotStrings

/**
 * Both totalPriceNumeric and currencyCode are derived from the same totalPrice string by the core
 * garment helpers, and the creation date goes through toPurchasesDate. Every store purchase is
 * built with iban set to an empty string and isPendingPaymentConfirmation set to true, whatever
 * the response holds.
 */
fun StorePurchaseResponse.toStorePurchase() = StorePurchase(
    orders = orders.map { it.toStoreOrder() },
    purchaseId = purchaseId,
    totalPrice = totalPrice,
    totalPriceNumeric = totalPrice.pricesInServiceShouldBeNumbersNotStrings(),
    currencyCode = totalPrice.extractCurrencyISO(),
    creationDate = creationDateTime.toPurchasesDate(),
    tax = tax,
    subTotal = subTotal,
    iban = "",
    isPendingPaymentConfirmation = true,
    countryIso = countryIso
)

/**
 * A missing lines or fiscalData list yields an empty list. A missing salesman stays null, because
 * the safe call skips toSalesman and so its blank fallback is not used here. payment and
 * storeAddress are mapped with no null checks.
 */
fun StoreOrderResponse.toStoreOrder() = StoreOrder(
    active = active,
    barcode = barcode,
    hasFreeShipping = hasFreeShipping,
    id = id,
    lines = lines?.map { it.toLine() } ?: emptyList(),
    payment = payment.toPayment(),
    salesman = salesman?.toSalesman(),
    status = status,
    storeAddress = storeAddress.toStoreAddress(),
    storeNumber = storeNumber,
    totalPrice = totalPrice,
    fiscalData = fiscalData?.map { it.toFiscalData() } ?: emptyList(),
    deliveryStore = deliveryStore
)

/**
 * Derives totalPriceNumeric and currencyCode from totalPrice the same way as toStorePurchase, but
 * no creation date is converted at this level.
 */
fun OnlinePurchaseResponse.toOnlinePurchase() = OnlinePurchase(
    orders = orders.map { it.toOnlineOrder() },
    purchaseId = purchaseId,
    totalPrice = totalPrice,
    totalPriceNumeric = totalPrice.pricesInServiceShouldBeNumbersNotStrings(),
    currencyCode = totalPrice.extractCurrencyISO(),
    tax = tax,
    subTotal = subTotal,
    shippingPrice = shippingPrice,
    hasFreeShipping = hasFreeShipping,
    countryIso = countryIso
)

/**
 * Unlike store orders, lines and shippings are mapped with no null fallback, and creationDate is
 * copied unchanged. A null seller is replaced by the literal ExampleShop. Billing and delivery
 * both become the same Address type through the two private toAddress overloads.
 */
fun OnlineOrderResponse.toOnlineOrder() = OnlineOrder(
    active = active,
    alert  = alert,
    barcode = barcode,
    billing = billing.toAddress(),
    creationDate = creationDate,
    deliveryMethod = deliveryMethod,
    delivery = delivery.toAddress(),
    detailOperations = detailOperations.toDetailOperations(),
    id = id,
    lines = lines.map { it.toLine() },
    purchaseId = purchaseId,
    shippings = shippings.map { it.toShipping() },
    status = status,
    totalPrice = totalPrice,
    type = type,
    seller = seller ?: "ExampleShop",
    isPartner = isPartner,
    subTotal = subTotal,
    deliveryStore = deliveryStore
)

fun LineResponse.toLine() = Line(
    color = color,
    colorId = colorId,
    colorImage = colorImage,
    id = id,
    imageURL = imageURL,
    name = name,
    originalPrice = originalPrice,
    paidPrice = paidPrice,
    productDetailUrl = productDetailUrl,
    reference = reference,
    size = size,
    sizeId = sizeId,
    status = status,
    label = label
)

/**
 * PaymentType.valueOf needs type to match an enum constant name exactly, including case. Any other
 * string throws IllegalArgumentException, which aborts the mapping of the whole enclosing
 * purchase.
 */
fun PaymentResponse.toPayment() = Payment(
    number = number,
    type = PaymentType.valueOf(type)
)

/**
 * Declared on a nullable receiver, so a null response or null fields still produce a Salesman
 * whose code and name fall back to empty strings.
 */
fun SalesmanResponse?.toSalesman() = Salesman(
    code = this?.code ?: "",
    name = this?.name ?: ""
)

fun StoreAddressResponse.toStoreAddress() = StoreAddress(
    address = address,
    city = city,
    name = name
)

/**
 * As in toPayment, an unrecognised type string makes valueOf throw IllegalArgumentException.
 */
fun FiscalDataResponse.toFiscalData() = FiscalData(
    type = FiscalDataType.valueOf(type),
    value = value
)

private fun ShippingResponse.toShipping() = Shipping(
    trackingNumber = trackingNumber,
    trackingUrl = trackingUrl
)

private fun DetailOperationsResponse.toDetailOperations() = DetailOperations(
    returnForm = returnForm,
    returnLabel = returnLabel,
    returnLink = returnLink
)

/**
 * Copies the same six fields as the BillingResponse overload below. Two overloads are needed
 * because the receiver types differ.
 */
private fun DeliveryResponse.toAddress() = Address(
    city = city,
    email = email,
    fullAddress = fullAddress,
    fullName = fullName,
    phoneNumber = phoneNumber,
    zipCode = zipCode
)

private fun BillingResponse.toAddress() = Address(
    city = city,
    email = email,
    fullAddress = fullAddress,
    fullName = fullName,
    phoneNumber = phoneNumber,
    zipCode = zipCode
)
