/*
 * Composable function object that draws the fourth item state of an inspirational module as a
 * fixed-width product card. The constructor captures the item state, the favourites set and the
 * three user callbacks, and invoke passes them unchanged to InspirationalModuleProductCard
 * together with a width modifier. Because invoke is an operator, a caller can use an instance like
 * a function that takes the item scope.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.SlideShow
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState

import kotlinx.collections.immutable.PersistentSet

private class Module4ProductCard(
    private val width: Dp,
    private val fourth: ItemState<CatalogProductItem, CatalogItem>,
    private val favourites: PersistentSet<BasicId>,
    private val onItemClicked: (CatalogProductItem) -> Unit,
    private val toggleFavorite: (item: CatalogProductItem, currentFavorite: Boolean) -> Unit,
    private val addToCart: (size: ProductBottomSheet.Size) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The slideshow is always disabled, and the card width comes only from the constructor
        // value, not from the scope.
        InspirationalModuleProductCard(
            state = fourth,
            favourites = favourites,
            slideShow = SlideShow.Disabled,
            onItemClicked = onItemClicked,
            toggleFavorite = toggleFavorite,
            addToCart = addToCart,
            modifier = Modifier.width(width),
        )
    }
}
