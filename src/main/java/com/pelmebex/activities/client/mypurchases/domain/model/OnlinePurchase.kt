/*
 * Groups a purchase's orders and pricing, holding the total as text and as amount with currency;
 * tax and country may be absent.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class OnlinePurchase(
    val orders: List<OnlineOrder>,
    val purchaseId: String,
    val totalPrice: String,
    val totalPriceAmount: Double,
    val totalPriceCurrency: String,
    val tax: String?,
    val subTotal: String,
    val shippingPrice: String,
    val hasFreeShipping: Boolean,
    val countryIso: String?
)
