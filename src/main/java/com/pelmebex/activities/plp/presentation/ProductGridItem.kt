/*
 * Draws one cell of the product grid, chosen by the state at the given position in the item list.
 * Loading and initial cells show a placeholder card. Error cells show an error card that opens the
 * detail screen on click. Success cells register an impression logger bound to the grid scroll
 * state, then draw the full card. That card's click, favourite and bottom-sheet actions are small
 * function objects that combine the shared callbacks and analytics with that item's state. All
 * cells share the same bottom padding.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ItemState
import com.pelmebex.product.ui.components.ErrorProductCard
import com.pelmebex.product.ui.components.LoadingProductCard

/**
 * One instance serves every index, so the list, callbacks and grid state are shared by all cells
 * it draws.
 */
internal class ProductGridItem(
    private val items: List<ItemState>,
    private val openDetail: (Key) -> Unit,
    private val gridState: LazyGridState,
    private val catalogState: CatalogUiState,
    private val bottomSheetIndexDelegate: MutableState<Int?>,
    private val analyticHelper: AnalyticsHelper,
    private val updateFavourite: (FavouriteData) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within the items list or this lookup throws, so the grid's item count
        // has to match this list.
        val state = items[index]
        // The same 24dp bottom padding goes to every card type, so rows keep even spacing while
        // cells move between loading, error and success.
        val modifier = Modifier.padding(bottom = 24.dp)
        when (state) {
            is ItemState.Loading, is ItemState.Initial -> LoadingProductCard(
                modifier = modifier
            )
            is ItemState.Error -> ErrorProductCard(
                modifier = modifier,
                image = state.item.imageUrl,
                name = state.item.name,
                onClick = remember(openDetail, state) {
                    // Remembered with openDetail and the item state as keys, so recomposition
                    // reuses the same handler until either changes.
                    ProductGridErrorClick(
                        openDetail = openDetail,
                        state = state
                    )
                }
            )
            is ItemState.Success -> {
                // Reports the product impression once the item is visible in the grid
                ItemImpressionBy(
                    key = state.key,
                    gridState = gridState,
                    actionOnImpression = ProductGridImpressionLogger(
                        analyticHelper = analyticHelper,
                        catalogState = catalogState,
                        state = state
                    ),
                )
                // The click and favourite handlers are rebuilt on every recomposition, unlike the
                // remembered error and bottom-sheet handlers.
                SuccessProductCard(
                    state = catalogState,
                    item = state.item as SimpleProductItem,
                    modifier = modifier,
                    onClick = ProductGridItemClick(
                        openDetail = openDetail,
                        state = state,
                        analyticHelper = analyticHelper,
                        catalogState = catalogState
                    ),
                    onFavouriteClick = ProductGridFavouriteChange(
                        updateFavourite = updateFavourite,
                        state = state,
                        analyticHelper = analyticHelper,
                        catalogState = catalogState
                    ),
                    openBottomSheet = remember(bottomSheetIndexDelegate, state) {
                        // Kept across recompositions until the shared index holder or this item's
                        // state changes.
                        ProductGridBottomSheetOpen(
                            state = state,
                            bottomSheetIndexDelegate = bottomSheetIndexDelegate
                        )
                    }
                )
            }
        }
    }
}
