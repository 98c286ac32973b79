/*
 * Describes everything the shopping bag screen shows as one immutable value. A default instance
 * stands for the loading state. The secondary constructor maps a loaded ShoppingBag, together with
 * separately supplied items, likes and purchase conditions, into that value. The companion's Error
 * factory builds the failure state. Because it is a data class, updates come from copy() rather
 * than from changing fields.
 */
package com.pelmebex.activities.shoppingbag.presentation

import com.pelmebex.activities.shoppingbag.domain.model.AvailableLikes
import com.pelmebex.activities.shoppingbag.domain.model.BagStock
import com.pelmebex.activities.shoppingbag.domain.model.PromotionalCode
import com.pelmebex.activities.shoppingbag.domain.model.PurchaseConditions
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagLimits
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagSummary
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.domain.Currency
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so calling ShoppingBagUiState() with no arguments gives the initial
 * state: loading true, no error, an empty item list, zero available items, and null for every
 * bag-derived value.
 */
data class ShoppingBagUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val items: ImmutableList<ItemState<BagProductItem, BagItem>> = persistentListOf(),
    val availableItemsCount: Int = 0,
    val availableLikes: AvailableLikes? = null,
    val isEditingInProgress: Boolean = false,
    val summary: ShoppingBagSummary? = null,
    val isUserLogged: Boolean = false,
    val userCltv: String? = null,
    val showSavedAmount: Boolean = false,
    val principalCurrency: Currency? = null,
    val additionalCurrency: Currency? = null,
    val isLimitsExceeded: Boolean = false,
    val bagLimits: ShoppingBagLimits? = null,
    val stockState: BagStock? = null,
    val purchaseConditions: ImmutableList<PurchaseConditions> = persistentListOf(),
    val isMultiWareHouse: Boolean = false,
    val promotionalCode: PromotionalCode? = null,
    val aplyingPromoCode: Boolean = false,
    val promoCodeError: Int? = null,
) {
    /**
     * Copies bag-wide values from shoppingBag and always sets isError to false. It leaves
     * isEditingInProgress, isUserLogged, userCltv, stockState, aplyingPromoCode and promoCodeError
     * at their defaults, so these stay false or null unless set later with copy().
     */
    constructor(
        isLoading: Boolean,
        shoppingBag: ShoppingBag,
        items: PersistentList<ItemState<BagProductItem, BagItem>>,
        availableLikes: AvailableLikes?,
        isSavedAmountEnabled: Boolean,
        purchaseConditions: ImmutableList<PurchaseConditions>
    ) : this(
        isLoading = isLoading,
        isError = false,
        items = items,
        availableItemsCount = shoppingBag.availableItemsCount,
        availableLikes = availableLikes,
        summary = shoppingBag.summary,
        showSavedAmount = isSavedAmountEnabled,
        principalCurrency = shoppingBag.principalCurrency,
        additionalCurrency = shoppingBag.additionalCurrency,
        isLimitsExceeded = shoppingBag.isLimitsExceeded,
        bagLimits = shoppingBag.bagLimits,
        purchaseConditions = purchaseConditions,
        isMultiWareHouse = shoppingBag.isMultiWareHouse,
        promotionalCode = shoppingBag.promotionalCode
    )

    companion object {
        // Builds a fresh instance instead of copying the current one, so no items, summary or
        // promo data from an earlier loaded state carry over into the error state.
        fun Error(): ShoppingBagUiState = ShoppingBagUiState(
            isLoading = false,
            isError = true,
        )
    }
}
