// Stand-in for Snap App Ads Kit's event types (com.snap.appadskit:appadskit): the conversion type of
// an event and its metadata. The app's call sites use two generations of metadata names
// (currency/currencyCode, numberItems/numberOfItems), so all are here, each optional.
package com.snap.appadskit.external

data class SAAKRegistrationConfiguration(val eventType: SAAKConversionEventType)

data class SAAKEventMetadata(
    val clientDedupeId: String? = null,
    val currency: String? = null,
    val currencyCode: String? = null,
    val ecommerceItemIds: String? = null,
    val eventCategory: String? = null,
    val itemCategory: String? = null,
    val itemIds: String? = null,
    val itemName: String? = null,
    val numberItems: Int? = null,
    val numberOfItems: Int? = null,
    val price: String? = null,
    val priceInCurrency: String? = null,
    val productId: String? = null,
    val registeredPaymentInfo: Int? = null,
    val value: String? = null,
)
