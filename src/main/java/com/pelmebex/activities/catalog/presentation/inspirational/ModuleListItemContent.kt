/*
 * Draws one row of a lazy list of inspirational modules from the row index. It picks the module,
 * starts a load of that module's item ids, registers an impression logger for each successfully
 * loaded product, and then calls the layout composable for the module's subtype. The favourites
 * and the three callbacks go unchanged to whichever layout is chosen. The class implements the
 * indexed LazyItemScope content function type, so an instance can stand in for an item lambda.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ui.ItemImpressionBy
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.PersistentSet

private class ModuleListItemContent(
    private val items: List<Inspirational>,
    private val loadItems: (ids: List<Id>) -> Unit,
    private val favourites: PersistentSet<BasicId>,
    private val onItemClicked: (CatalogProductItem) -> Unit,
    private val toggleFavorite: (item: CatalogProductItem, currentFavorite: Boolean) -> Unit,
    private val addToCart: (size: ProductBottomSheet.Size) -> Unit,
    private val lazyListState: LazyListState,
    private val analyticHelper: AnalyticsHelper,
    private val listId: String,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Precondition: index must be within items, so the lazy list must be sized from this same
        // list; otherwise the lookup throws.
        val module = items[index]

        // The effect is keyed on the module, so it runs on first composition and runs again only
        // when a module that is not equal appears at this index; recomposing with the same module
        // does not reload.
        LaunchedEffect(module) {
            ModuleItemIdsLoader(loadItems, module).loadIds()
        }

        // Only Success states get an impression logger; other states are skipped until a later
        // composition sees them as Success.
        module
            .states
            .filterIsInstance<ItemState.Success<CatalogProductItem, CatalogItem>>()
            .forEach {
                ItemImpressionBy(
                    index = index,
                    lazyListState = lazyListState,
                    content = remember(analyticHelper, it, listId, index) {
                        ImpressionLogger(analyticHelper, it, listId, index)
                    }
                )
            }

        // Each module subtype goes to its own layout composable.
        when (module) {
            is Inspirational.Module1 -> Module1(
                module,
                favourites,
                onItemClicked,
                toggleFavorite,
                addToCart,
            )

            is Inspirational.Module2 -> Module2(
                module,
                favourites,
                onItemClicked,
                toggleFavorite,
                addToCart
            )

            is Inspirational.Module3 -> Module3(
                module,
                favourites,
                onItemClicked,
                toggleFavorite,
                addToCart,
            )

            is Inspirational.Module4 -> Module4(
                module,
                favourites,
                onItemClicked,
                toggleFavorite,
                addToCart,
            )

            is Inspirational.Module5 -> Module5(
                module,
                favourites,
                onItemClicked,
                toggleFavorite,
                addToCart,
            )

            is Inspirational.Module6 -> Module6(
                module,
                favourites,
                onItemClicked,
                toggleFavorite,
                addToCart
            )
        }
    }
}
