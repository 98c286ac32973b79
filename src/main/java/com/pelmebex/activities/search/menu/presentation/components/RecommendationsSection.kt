/*
 * Draws the recommendations product carousel for the search menu from an already loaded success
 * state. The carousel receives the list state, the loader for further items and the item click
 * callback. When online sale is enabled, each product gets an add-to-cart icon that opens a size
 * bottom sheet through the shared view model.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.search.menu.presentation.MenuUiState
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.ui.icons.AddToCartIcon

private class RecommendationsSection(
    private val state: MenuUiState,
    private val listState: LazyListState,
    private val loadRecommendationItems: (List<Int>) -> Unit,
    private val onCrosselingItemClick: (Id) -> Unit,
    private val hasOnlineSale: Boolean,
    private val bottomSheetControlsViewModel: BottomSheetControlsViewModel
) : Function2<Composer, Int, Unit> {

    @Composable
    override operator fun invoke(composer: Composer, composerInt: Int) {
        // Precondition: state must be MenuUiState.Success, because the cast throws
        // ClassCastException otherwise. With an empty recommendations list nothing is drawn, not
        // even the title.
        if (!(state as MenuUiState.Success).recommendationsList.isEmpty()) {
            // After the smart cast, state.recommendationsList is read without another cast. The
            // event name and the resource title label the carousel as a whole.
            ProductCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("carousel:recommendations:"),
                itemSpacing = 16.dp,
                listState = listState,
                title = stringResource(com.pelmebex.activities.R.string.tabSearch_crossSelling_personalization_recommended_title),
                eventName = "tab_search:cross_selling:recommendations",
                items = state.recommendationsList,
                loadItems = loadRecommendationItems,
                onItemClick = onCrosselingItemClick,
                actions = { item: ProductItem ->
                    if (this@RecommendationsSection.hasOnlineSale) {
                        // Remembered per view model and item, so each product keeps one click
                        // lambda across recompositions, and a click passes that exact item into
                        // ProductBottomSheet.Size.
                        AddToCartIcon(
                            onClick = remember(
                                this@RecommendationsSection.bottomSheetControlsViewModel,
                                item
                            ) { { this@RecommendationsSection.bottomSheetControlsViewModel.showBottomSheet(ProductBottomSheet.Size(item)) } }
                        )
                    }
                }
            )
        }
    }
}
