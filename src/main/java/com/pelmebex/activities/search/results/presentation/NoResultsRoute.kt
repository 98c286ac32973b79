/*
 * Compose screen shown when a search finds nothing. For a non-blank query it shows a title with
 * the query, a body text, a recommendations carousel and a bottom sheet host. Add-to-cart icons on
 * carousel items appear only when the country settings allow online sale. Those icons ask the
 * bottom sheet view model to open a size sheet, and BottomSheetControls shows that sheet from the
 * same view model. Loading recommendations and opening a product detail are handed back to the
 * caller.
 */
package com.pelmebex.activities.search.results.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.presentation.SearchQuery
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.Item
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.product.ui.manager.hasSuccessItems
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.icons.AddToCartIcon
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList

/**
 * loadRecommendations is passed straight to the carousel as loadItems, and openDetail receives the
 * clicked item's Id.
 */
@Composable
fun NoResultsRoute(
    state: SearchQuery,
    recommendations: ImmutableList<ItemState<out ProductItem, out Item<out ProductItem>>>,
    modifier: Modifier = Modifier,
    loadRecommendations: (List<Int>) -> Unit,
    openDetail: (Id) -> Unit
) {
    // One instance serves both the carousel icons and BottomSheetControls, so a sheet requested
    // from an icon is the one shown below.
    val bottomSheetControlsViewModel: BottomSheetControlsViewModel = hiltViewModel()
    // When false, the carousel item slot stays empty and no add-to-cart icon is offered.
    val hasOnlineSale = LocalCountrySettings.current.online
    // A blank or whitespace-only query renders nothing at all, not even the bottom sheet host.
    if (state.query.isNotBlank()) {
        Column(
            modifier = modifier.testTag("searcher:noResultPage"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The query is passed as the format argument of the title string resource.
            Text(
                text = stringResource(R.string.search_noResult_title, state.query),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                textSpec = TextSpec.Title.L,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.search_noResult_bodycopy),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp),
                textSpec = TextSpec.Body.M,
                textAlign = TextAlign.Center
            )

            val recommendedTitle = stringResource(
                R.string.tabSearch_crossSelling_personalization_recommended_title
            )
            // The carousel gets a title only when hasSuccessItems is true. Otherwise null is
            // passed, so loading or failed items show without a header.
            val hasSuccessItems = recommendations.hasSuccessItems
            ProductCarousel(
                modifier = Modifier
                    .fillMaxWidth()
                    .ignoreHorizontalParentPadding(16.dp)
                    .testTag("recommenations"),
                title = if (hasSuccessItems) recommendedTitle else null,
                items = recommendations,
                analyticsId = "search_no_results:cross_selling:recommendations",
                loadItems = loadRecommendations,
                onItemClick = openDetail
            ) {
                if(hasOnlineSale) {
                    // The value the carousel passes as `it` is wrapped in ProductBottomSheet.Size
                    // and handed to the shared view model.
                    AddToCartIcon { bottomSheetControlsViewModel.showBottomSheet(ProductBottomSheet.Size(it)) }
                }
            }
        }
        // The colour-selected callback ignores both arguments, so picking a colour in the sheet
        // does nothing on this screen.
        BottomSheetControls(
            colorSelected = { _, _ -> },
            model = bottomSheetControlsViewModel
        )
    }
}
