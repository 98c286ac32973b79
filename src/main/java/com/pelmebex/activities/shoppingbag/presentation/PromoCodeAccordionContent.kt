/*
 * Renders the shopping bag's promo code section as an accordion whose open state lives in a
 * caller-owned MutableState, so the caller and this composable share one flag. Toggling the header
 * flips that flag through toggleAccordion, and a toggle that ends collapsed also calls the remove
 * callback. Removing from inside the input also removes the code, then forces the flag to false.
 * When the input gains focus, a coroutine on the caller's scope scrolls the list so the row before
 * the "PromoCode" item is placed at the top.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.presentation.components.PromoCode
import com.pelmebex.ui.foundation.accordion.TertaryAccordion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the shopping bag promo code item: a `TertaryAccordion`
 * whose expanded body is the `PromoCode` input.
 */
@Composable
internal fun LazyItemScope.PromoCodeAccordionContent(
    isPromoCodeExpanded: MutableState<Boolean>,
    onRemovePromotionalCode: () -> Unit,
    state: ShoppingBagUiState,
    onApplyPromotionalCode: (String) -> Unit,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState
) {
    val promoCodeLabel: String = stringResource(R.string.shoppingBag_promocode_title)
    // Reading the state's value here subscribes this composable, so any write to the flag,
    // including one from the caller, recomposes the accordion.
    val didExpand: Boolean = isPromoCodeExpanded.value
    val modifier: Modifier = Modifier
        .padding(
            horizontal = 16.dp
        )
        .padding(top = 40.dp)
        .shoppingBagTestTag("promoCode")
    // The lambda is rebuilt only when the state holder or callback changes. It reads the flag when
    // clicked, so reusing it across recompositions never acts on an old value.
    val onToggleExpansion: () -> Unit = remember(isPromoCodeExpanded, onRemovePromotionalCode) {
        {
            toggleAccordion(onRemovePromotionalCode, isPromoCodeExpanded)
        }
    }
    TertaryAccordion(
        title = promoCodeLabel,
        expanded = didExpand,
        onExpandedChange = onToggleExpansion,
        modifier = modifier,
        expandedContent = {
            PromoCode(
                code = state.promotionalCode,
                onApplyPromoCode = onApplyPromotionalCode,
                onRemovePromoCode = {
                    onRemovePromotionalCode()
                    isPromoCodeExpanded.value = false
                },
                priceFormatter = { price: Double ->
                    state.principalCurrency
                        ?.format(price)
                        .orEmpty()
                },
                loading = state.aplyingPromoCode,
                onFocus = {
                    // Scroll so that the promo code item sits just below the top of the list
                    coroutineScope.launch {
                        // Only items currently laid out are searched. If the promo item is off
                        // screen, nothing scrolls. The key must equal the one given to that item
                        // in the list.
                        lazyListState.layoutInfo
                            .visibleItemsInfo
                            .firstOrNull {
                                it.key == "PromoCode"
                            }?.let {
                                // Scrolling to the previous index puts that row at the top. For
                                // example, promo at index 5 scrolls to 4.
                                lazyListState.scrollToItem(
                                    index = it.index - 1
                                )
                            }
                    }
                },
                errorMessageRes = state.promoCodeError
            )
        }
    )
}

// Flips the accordion; collapsing it also removes the promotional code.
private fun toggleAccordion(
    onRemovePromotionalCode: () -> Unit,
    isPromoCodeExpanded: MutableState<Boolean>
) {
    // The check reads the value just written. Going from true to false calls remove, and going
    // from false to true does not.
    isPromoCodeExpanded.value = !isPromoCodeExpanded.value
    if (!isPromoCodeExpanded.value) {
        onRemovePromotionalCode()
    }
}
