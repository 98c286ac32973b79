package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.domain.Currency
import com.pelmebex.ui.foundation.ContextualMessage
import com.pelmebex.ui.foundation.ContextualMessageLevel
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

/**
 * Sticky card of the partial stock dialog when a promo code is applied: removing the items
 * without stock changes what the code takes off the order.
 */
@Composable
internal fun ChangesCard(modifier: Modifier = Modifier) {
    // The opaque background hides the products scrolling beneath the sticky card.
    ContextualMessage(
        level = ContextualMessageLevel.Info,
        message = stringResource(R.string.shoppingBag_error_partialStock_promocode_bodycopy),
        modifier = modifier
            .background(background.default)
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .testTag("bag:partialStockModalChanges"),
    )
}

/**
 * Sticky card of the partial stock dialog without a promo code: some items have no stock and
 * are left out of the order.
 */
@Composable
internal fun WarningCard(modifier: Modifier = Modifier) {
    ContextualMessage(
        level = ContextualMessageLevel.Warning,
        title = stringResource(R.string.shoppingBag_error_noStock_title),
        message = stringResource(R.string.shoppingBag_error_noStock_bodycopy),
        modifier = modifier
            .background(background.default)
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .testTag("bag:partialStockModalWarning"),
    )
}

/**
 * One bag entry of the partial stock dialog. Only loaded entries draw a card; entries still
 * loading or that failed to load draw nothing. Prices come already formatted in the loaded
 * [BagProductItem], so [currency] is not needed to show them.
 */
@Composable
internal fun PartialOutOfStockItem(
    item: ItemState<BagProductItem, BagItem>,
    @Suppress("UNUSED_PARAMETER") currency: Currency?,
    modifier: Modifier = Modifier,
) {
    if (item is ItemState.Success) {
        SimpleBagProductCard(
            item.data,
            modifier
                .testTag("bag:partialStockModalItem")
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        )
        // Leaves a 1dp gap between consecutive cards.
        Spacer(Modifier.height(1.dp))
    }
}
