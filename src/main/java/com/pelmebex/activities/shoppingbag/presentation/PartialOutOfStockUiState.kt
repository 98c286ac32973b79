/*
 * Bundles the bag view's item states, price totals, delivery cost, in-stock item count and flags
 * for currency, warehouses, promo codes and sales.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.domain.Currency
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so PartialOutOfStockUiState() is an empty state with no items, zero
 * amounts, no currency and every flag false.
 */
data class PartialOutOfStockUiState(
    val items: ImmutableList<ItemState<BagProductItem, BagItem>> = persistentListOf(),
    val totalAmout: Double = 0.0,
    val subTotal: Double = 0.0,
    val isFreeDelivery: Boolean = false,
    val deliveryCost: Double = 0.0,
    val principalCurrency: Currency? = null,
    val itemsWithStockCount: Int = 0,
    val isMultiWareHouse: Boolean = false,
    val isPromoCodeApplied: Boolean = false,
    val savedAmount: Double = 0.0,
    val hasAnyItemPricePromotionalOrSale: Boolean = false,
)
