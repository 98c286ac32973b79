package com.pelmebex.activities.client.mypurchases.data.model

/**
 * Online purchase details from the API.
 */
data class OnlinePurchaseResponse(
    val purchaseId: String,
    val orders: List<OnlineOrderResponse>,
    val totalPrice: String,
    val totalPriceAmount: Double,
    val totalPriceCurrency: String,
    val tax: String?,
    val taxAmount: Double?,
    val taxCurrency: String?,
    val shippingPrice: String,
    val shippingPriceAmount: Double,
    val shippingPriceCurrency: String,
    val hasFreeShipping: Boolean,
    val countryIso: String?
)
