/*
 * Stores the bag UI state, seven no-argument clicks, item and action callbacks, a modifier and a
 * flag. It hands them to shoppingBagScreenLambda8 together with the Composer and Int it is called
 * with. It has the (Composer?, Int) -> Unit form Compose uses for composable lambdas, so it can be
 * passed wherever such content is expected.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState

/**
 * onItemClick5 and onItemClick6 share the (Id) -> Unit type, so swapping them would still compile
 * but would send calls to the wrong handler; keep their order matched to the call below.
 */
internal class ShoppingBagScreenLambda8(
    private val state: ShoppingBagUiState,
    private val onClick1: () -> Unit,
    private val onClick2: () -> Unit,
    private val onClick3: () -> Unit,
    private val onClick4: () -> Unit,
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
    private val onItemClick4: (BagItem) -> Unit,
    private val onClick5: () -> Unit,
    private val onClick6: () -> Unit,
    private val onItemClick5: (Id) -> Unit,
    private val onClick7: () -> Unit,
    private val modifier: Modifier,
    private val onItemClick6: (Id) -> Unit,
    private val flag: Boolean,
    private val mask: Int,
    private val mask1: Int,
    private val mask2: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        // Every captured field is forwarded by name; the only per-call values are p1 as composer
        // and p2 as changedInstance.
        shoppingBagScreenLambda8(
            state = state,
            onClick1 = onClick1,
            onClick2 = onClick2,
            onClick3 = onClick3,
            onClick4 = onClick4,
            onItemClick1 = onItemClick1,
            onItemClick2 = onItemClick2,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onItemClick3 = onItemClick3,
            onItemClick4 = onItemClick4,
            onClick5 = onClick5,
            onClick6 = onClick6,
            onItemClick5 = onItemClick5,
            onClick7 = onClick7,
            modifier = modifier,
            onItemClick6 = onItemClick6,
            flag = flag,
            changed = mask,
            changed1 = mask1,
            changed2 = mask2,
            composer = p1,
            changedInstance = p2,
        )
    }
}
