/*
 * Packages the shopping bag screen's state, callbacks, modifier, bottom-sheet view model and flag
 * into an object with the (Composer?, Int) -> Unit shape that Compose uses for composable lambdas.
 * Invoking it forwards every captured value unchanged to shoppingBagScreenLambda13 and adds the
 * composer and the Int it was called with. All fields are fixed at construction, so passing
 * different state or callbacks needs a new instance.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.manager.ItemState

/**
 * mask, mask1 and mask2 are captured once and sent as changed, changed1 and changed2; only the
 * composer and the Int given at each call differ between invocations.
 */
internal class ShoppingBagScreenLambda13(
    private val state: ShoppingBagUiState,
    private val onClick1: () -> Unit,
    private val onClick2: () -> Unit,
    private val onItemClick1: (UserSideItem?) -> Unit,
    private val onClick3: () -> Unit,
    private val onClick4: () -> Unit,
    private val onItemClick2: (BagProductItem?) -> Unit,
    private val onItemClick3: (BagProductItem?) -> Unit,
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
    private val onItemClick4: (BagProductItem?) -> Unit,
    private val onClick5: () -> Unit,
    private val onItemClick5: (BagItem) -> Unit,
    private val onClick6: () -> Unit,
    private val modifier: Modifier,
    private val viewModel: BottomSheetControlsViewModel,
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
        // Arguments are matched by name to the function's parameters: p2 goes to changedInstance,
        // not to any of the changed masks, and this mapping must be kept when parameters are
        // added.
        shoppingBagScreenLambda13(
            state = state,
            onClick1 = onClick1,
            onClick2 = onClick2,
            onItemClick1 = onItemClick1,
            onClick3 = onClick3,
            onClick4 = onClick4,
            onItemClick2 = onItemClick2,
            onItemClick3 = onItemClick3,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onItemClick4 = onItemClick4,
            onClick5 = onClick5,
            onItemClick5 = onItemClick5,
            onClick6 = onClick6,
            modifier = modifier,
            viewModel = viewModel,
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
