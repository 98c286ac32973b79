/*
 * Draws the menu screen's recommended-products carousel from the recommendation list of a Success
 * state. Item clicks, more-action clicks and paging requests go straight to the callbacks passed
 * in. Each card's call-to-action slot shows the add-to-cart icon for that card's item id. The icon
 * is built from the size-selector and garment-detail callbacks, which are not kept as fields.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ItemState
import com.pelmebex.product.ui.components.ProductCarousel
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding

class MenuScreenRecommendations(
    private val listState: LazyListState,
    private val state: MenuUiState,
    private val loadRecommendationItems: (itemIndex: List<Int>) -> Unit,
    private val openDestination: (destination: TargetDestination) -> Unit,
    private val productDestination: (
        itemId: Item.Id,
        itemList: List<ItemState<ProductItem>>
    ) -> TargetDestination,
    openSizeSelector: (preview: GarmentPreview) -> Unit,
    getGarmentDetail: (itemId: Item.Id) -> GarmentPreview
){
    /**
     * Created at construction, so one icon object serves every composition and every card.
     */
    private val addToCart = MenuScreenAddToCartIcon(openSizeSelector, getGarmentDetail)

    @Composable
    operator fun invoke(modifier: Modifier){
        // The carousel's scroll state comes from a helper that is given the screen's list state.
        val carouselState = rememberLazyListState(listState)
        // The state cast throws unless state is MenuUiState.Success, so compose this only while
        // the screen state is Success. No more-action title is given.
        ProductCarousel(
            modifier = modifier
                .fillMaxWidth()
                .ignoreHorizontalParentPadding(8.dp)
                .testTag("recommenations"),
            carouselState = carouselState,
            title = stringResource(R.string.tabSearch_crossSelling_personalization_recommended_title),
            moreActionTitle = null,
            itemList = (state as MenuUiState.Success)
                .recommendationsList,
            loadMoreItems = loadRecommendationItems,
            onItemMoreActionClicked = openDestination,
            onItemClicked = productDestination,
            ctaContent = { itemId ->
                addToCart(itemId)
            }
        )
    }
}
