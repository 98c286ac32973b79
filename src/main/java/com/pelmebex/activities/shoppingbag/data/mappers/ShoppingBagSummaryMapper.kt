/*
 * Copies the bag summary fragment's nested amounts into a flat ShoppingBagSummary.
 */
package com.pelmebex.activities.shoppingbag.data.mappers

import com.renrivex.mango.bag.fragment.SummaryFields
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagSummary

/**
 * The saved amount is negated, so 5.0 saved becomes -5.0; a missing savedDetails gives false for
 * the promotional-or-sale flag.
 */
fun SummaryFields.toShoppingBagSummary(): ShoppingBagSummary {
    return ShoppingBagSummary(
        deliveryCost = deliveryCost.deliveryAmount,
        freeShipping = freeShipping,
        promoteShippingToStore = promoteShippingToStore,
        subtotal = subtotal.subTotalPrice,
        total = total.totalPrice,
        remainingCostToBeFreeShipping = remainingCostToBeFreeShipping.untilFree,
        taxable = taxable,
        saved = -saved.amount,
        hasAnyItemPricePromotionalOrSale = savedDetails?.hasAnyItemPricePromotionalOrSale ?: false,
        original = original.amount,
    )
}
