/*
 * Holds everything the bag list content needs: the UI state, feature switch, callbacks, list
 * state, coroutine scope, analytics helper and shared Compose state. When it is given a
 * LazyListScope, it forwards all of it to shoppingBagScreenLambda4. Its (LazyListScope) -> Unit
 * shape lets it serve as the content block of a lazy list.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemState
import kotlinx.coroutines.CoroutineScope

/**
 * mutableState and stateValue are kept as State holders rather than as their values, so each
 * invocation reads whatever they hold at that moment; every other field stays as it was when the
 * object was made.
 */
internal class ShoppingBagScreenLambda4(
    private val state: ShoppingBagUiState,
    private val featureSwitch: FeatureSwitch,
    private val onAction1: (
        BagProductItem?,
        ItemState<BagProductItem?, BagItem?>?,
    ) -> Unit,
    private val onItemClick1: (UserSideItem?) -> Unit,
    private val listState: LazyListState,
    private val analyticsHelper: AnalyticsHelper,
    private val onAction2: (
        UserSideItem?,
        UserSideItem?,
    ) -> Unit,
    private val onAction3: (
        BagProductItem?,
        ItemState<BagProductItem?, BagItem?>?,
    ) -> Unit,
    private val number: Int?,
    private val onItemClick2: (BagProductItem?) -> Unit,
    private val onItemClick3: (BagProductItem?) -> Unit,
    private val onItemClick4: (Id) -> Unit,
    private val onAction4: (
        BagProductItem?,
        ItemState<BagProductItem?, BagItem?>?,
    ) -> Unit,
    private val mutableState: MutableState<ItemState<BagProductItem?, BagItem?>?>,
    private val onClick1: () -> Unit,
    private val onItemClick5: (BagItem) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val onClick2: () -> Unit,
    private val stateValue: State<BagProductItem?>
) : Function1<LazyListScope, Unit> {
    /**
     * Each call forwards the same captured values; only the scope differs from call to call.
     */
    override fun invoke(p1: LazyListScope) {
        // The received scope is passed as lazyListScope; number may be null and is passed along
        // unchanged.
        shoppingBagScreenLambda4(
            state = state,
            featureSwitch = featureSwitch,
            onAction1 = onAction1,
            onItemClick1 = onItemClick1,
            listState = listState,
            analyticsHelper = analyticsHelper,
            onAction2 = onAction2,
            onAction3 = onAction3,
            number = number,
            onItemClick2 = onItemClick2,
            onItemClick3 = onItemClick3,
            onItemClick4 = onItemClick4,
            onAction4 = onAction4,
            mutableState = mutableState,
            onClick1 = onClick1,
            onItemClick5 = onItemClick5,
            coroutineScope = coroutineScope,
            onClick2 = onClick2,
            stateValue = stateValue,
            lazyListScope = p1,
        )
    }
}
