/*
 * Holds a store purchase's orders, its total as text plus amount and currency, and optional tax
 * fields.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class StorePurchaseResponse (
    val purchaseId: String,
    val orders: List<StoreOrderResponse>,
    val totalPrice: String,
    val totalPriceAmount: Double,
    val totalPriceCurrency: String,
    val tax: String?,
    val taxAmount: Double?,
    val taxCurrency: String?
)
