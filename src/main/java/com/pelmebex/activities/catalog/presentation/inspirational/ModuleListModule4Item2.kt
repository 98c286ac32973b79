/*
 * Shows the second held item state as a product card inside a lazy-list item. When the composer
 * cannot skip, it builds a width modifier and forwards it, the favourites and the callbacks to
 * InspirationalModuleProductCard with slideshow off.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.SlideShow
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.PersistentSet

/**
 * Every field is a private val, so the instance cannot change after construction.
 */
internal class ModuleListModule4Item2(
    private val width: Dp,
    private val second: ItemState<CatalogProductItem, CatalogItem>,
    private val favourites: PersistentSet<BasicId>,
    private val onItemClicked: (CatalogProductItem) -> Unit,
    private val toggleFavorite: (CatalogProductItem, Boolean) -> Unit,
    private val addToCart: (ProductBottomSheet.Size) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The LazyItemScope is never read, so only the constructor data and the composer shape the
     * output.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Reuses the earlier composition of this group instead of rebuilding the card.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -646992091,
                    changed,
                    -1,
                    "com.pelmebex.activities.catalog.presentation.inspirational.Module4.<anonymous>.<anonymous>.<anonymous> (ModuleList.kt:268)"
                )
            }
            // The width comes from the constructor and is the only modifier on the card.
            val modifier = Modifier.width(width)
            val show = SlideShow.Disabled
            // addToCart receives only a ProductBottomSheet.Size, with no product, while
            // toggleFavorite gets the product and a Boolean.
            InspirationalModuleProductCard(second, favourites, show, onItemClicked, toggleFavorite, addToCart, modifier, false, composer, 384, 128)
            if (isTraceInProgress()) {
                // Ends the trace section opened before the card was composed.
                traceEventEnd()
            }
        }
    }
}
