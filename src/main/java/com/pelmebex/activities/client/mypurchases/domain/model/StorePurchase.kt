/*
 * Groups store orders under one purchase with shared totals.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import java.util.Date

/**
 * Keeps the total price as text and as an amount with currency; tax and countryIso may be null.
 */
data class StorePurchase(
    val orders: List<StoreOrder>,
    val purchaseId: String,
    val totalPrice: String,
    val totalPriceAmount: Double,
    val totalPriceCurrency: String,
    val creationDate: Date,
    val tax: String?,
    val subTotal: String,
    val shippingPrice: String,
    val hasFreeShipping: Boolean,
    val countryIso: String?
)
