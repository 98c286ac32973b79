/*
 * Gives each kind of bag list row a composable name callable from a LazyItemScope. Each wrapper
 * builds the matching item-content object from its arguments and runs it in the current item
 * scope, adding no state of its own except the promo accordion's open flag.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.pelmebex.activities.shoppingbag.domain.model.AvailableLikes
import kotlinx.coroutines.CoroutineScope

/*
 * The rows of the shopping bag list (ShoppingBagContent / EmptyShoppingBag). Each row draws
 * through the item content of its own file.
 */

@Composable
internal fun LazyItemScope.EmptyShoppingBagHeader(onContinueShoppingClick: () -> Unit) {
    // This wrapper and the next run their content objects through .content(this), while the
    // summary, footer and likes wrappers invoke the object directly with the scope.
    EmptyShoppingBagItemContent(onContinueShoppingClick).content(this)
}

@Composable
internal fun LazyItemScope.LimitsExceededBanner(state: ShoppingBagUiState) {
    ShoppingBagContentLimitsExceededItem(state).content(this)
}

/**
 * The accordion starts open when a code is already applied; [promoCodeErrorShown] is kept by
 * the caller across recreation.
 */
@Composable
internal fun LazyItemScope.PromoCodeItem(
    state: ShoppingBagUiState,
    onRemovePromotionalCode: () -> Unit,
    promoCodeErrorShown: Boolean,
    onApplyPromotionalCode: (String) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState
) {
    // rememberSaveable evaluates the initial value only on first composition and restores it after
    // recreation. A later change to promotionalCode or promoCodeErrorShown does not open or close
    // the accordion by itself.
    val isPromoCodeExpanded = rememberSaveable {
        // With no code applied and no error shown, the accordion starts closed; if either holds,
        // it starts open.
        mutableStateOf(state.promotionalCode != null || promoCodeErrorShown)
    }
    // The MutableState object is passed rather than its value, so the accordion can toggle it.
    PromoCodeAccordionContent(
        isPromoCodeExpanded,
        onRemovePromotionalCode,
        state,
        onApplyPromotionalCode,
        coroutineScope,
        listState
    )
}

@Composable
internal fun LazyItemScope.SummaryItem(state: ShoppingBagUiState) {
    ShoppingBagSummaryItemContent(state)(this)
}

@Composable
internal fun LazyItemScope.ShoppingBagFooter(state: ShoppingBagUiState) {
    ShoppingBagPurchaseConditionsItemContent(state)(this)
}

@Composable
internal fun LazyItemScope.AvailableLikesItem(
    likes: AvailableLikes,
    onCloseAvailableLikesMessage: () -> Unit
) {
    ShoppingBagAvailableLikesItemContent(likes, onCloseAvailableLikesMessage)(this)
}
