/*
 * Bundles a bag's items, pricing summary, currencies, limits and flags into one immutable value.
 */
package com.pelmebex.activities.shoppingbag.domain.model

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.settings.domain.Currency

data class ShoppingBag (
    val items: List<BagItem>,
    val availableItemsCount: Int,
    val summary: ShoppingBagSummary,
    val principalCurrency: Currency,
    val additionalCurrency: Currency?,
    val isLimitsExceeded: Boolean,
    val bagLimits: ShoppingBagLimits,
    val isMultiWareHouse: Boolean,
    val promotionalCode: PromotionalCode?
)
