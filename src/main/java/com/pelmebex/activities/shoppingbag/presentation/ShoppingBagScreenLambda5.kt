/*
 * Captures the UI state, a modifier and a smaller set of bag screen callbacks, and replays them
 * into shoppingBagScreenLambda5 when invoked with a Composer and an Int, the shape Compose uses
 * for composable lambdas.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState

/**
 * Unlike the other screen wrappers shown, it takes no flag or view model; mask through mask2 are
 * stored as given and never changed.
 */
internal class ShoppingBagScreenLambda5(
    private val state: ShoppingBagUiState,
    private val onClick1: () -> Unit,
    private val onItemClick1: (UserSideItem?) -> Unit,
    private val onItemClick2: (BagProductItem?) -> Unit,
    private val onAction1: (
        BagProductItem?,
        ItemState<BagProductItem?, BagItem?>?,
    ) -> Unit,
    private val onAction2: (
        UserSideItem?,
        UserSideItem?,
    ) -> Unit,
    private val onAction3: (
        BagProductItem?,
        ItemState<BagProductItem?, BagItem?>?,
    ) -> Unit,
    private val onItemClick3: (BagProductItem?) -> Unit,
    private val onAction4: (
        BagProductItem?,
        ItemState<BagProductItem?, BagItem?>?,
    ) -> Unit,
    private val onItemClick4: (BagItem) -> Unit,
    private val onClick2: () -> Unit,
    private val modifier: Modifier,
    private val onItemClick5: (Id) -> Unit,
    private val mask: Int,
    private val mask1: Int,
    private val mask2: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // The three masks go to changed, changed1 and changed2, the call-time Int goes to
        // changedInstance and p1 goes to composer; swapping any of these would give the function
        // the wrong values.
        shoppingBagScreenLambda5(
            state = state,
            onClick1 = onClick1,
            onItemClick1 = onItemClick1,
            onItemClick2 = onItemClick2,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onItemClick3 = onItemClick3,
            onAction4 = onAction4,
            onItemClick4 = onItemClick4,
            onClick2 = onClick2,
            modifier = modifier,
            onItemClick5 = onItemClick5,
            changed = mask,
            changed1 = mask1,
            changed2 = mask2,
            composer = p1,
            changedInstance = p2,
        )
    }
}
