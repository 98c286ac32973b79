/*
 * Renders one product card in an inspirational catalog module, showing an add-to-cart card when
 * the current country setting is online and a favourite-toggle card otherwise. Both cards get the
 * same item, slide show, tag flag, click handler and modifier.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.CatalogItem
import com.pelmebex.product.domain.model.CatalogProductItem
import com.pelmebex.product.ui.ProductCardWithAddToCart
import com.pelmebex.product.ui.ProductCardWithFavorite
import com.pelmebex.product.ui.SlideShow
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.settings.ui.localCountrySettings

import kotlinx.collections.immutable.PersistentSet

@Composable
fun InspirationalModuleProductCard(
    state: ItemState<CatalogProductItem, CatalogItem>,
    favourites: PersistentSet<BasicId>,
    slideShow: SlideShow,
    onItemClicked: (CatalogProductItem) -> Unit,
    toggleFavorite: (CatalogProductItem, Boolean) -> Unit,
    addToCart: (ProductBottomSheet.Size) -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    hasBadges: Boolean = false,
) {
    // Any state other than a success draws nothing and returns early, so no card appears until the
    // item data is available.
    val item = (state as? ItemState.Success)?.data ?: return

    // One size value, built from the item, feeds both the single-size flag and the add-to-cart
    // callback, so they always agree.
    val selectedSize = ProductBottomSheet.Size(item)

    if (localCountrySettings.current.online) {
        ProductCardWithAddToCart(
            singleSize = selectedSize.hasDefaultSize,
            item = item,
            slideShow = slideShow,
            showTags = hasBadges,
            onItemClicked = { onItemClicked(item) },
            onAddItemClicked = { addToCart(selectedSize) },
            modifier = modifier,
        )
    } else {
        // The favourite flag read at draw time is passed unchanged to toggleFavorite as the item's
        // current state.
        val isFavorite = favourites.contains(item.id)
        ProductCardWithFavorite(
            isFavorite = isFavorite,
            item = item,
            slideShow = slideShow,
            showTags = hasBadges,
            onItemClicked = { onItemClicked(item) },
            onFavoriteClicked = { toggleFavorite(item, isFavorite) },
            modifier = modifier,
        )
    }
}
