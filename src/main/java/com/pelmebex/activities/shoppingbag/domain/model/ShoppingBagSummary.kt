/*
 * Groups a bag's money totals as Double values with flags for shipping, tax and promotions;
 * data-class equality compares every field.
 */
package com.pelmebex.activities.shoppingbag.domain.model

data class ShoppingBagSummary (
    val deliveryCost: Double,
    val freeShipping: Boolean,
    val promoteShippingToStore: Boolean,
    val subtotal: Double,
    val total: Double,
    val remainingCostToBeFreeShipping: Double,
    val taxable: Boolean,
    val saved: Double,
    val hasAnyItemPricePromotionalOrSale: Boolean,
    val original: Double
)
