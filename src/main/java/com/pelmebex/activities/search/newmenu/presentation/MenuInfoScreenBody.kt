/*
 * Shows the recommendations carousel on the menu screen once the recommendation flow of the
 * success state has emitted a non-empty list. Clicking a product reports it together with the ids
 * of every recommended product. When online sale is on, each card also gets an add-to-cart icon
 * that opens a size bottom sheet through the shared view model.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.ProductCarousel
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.ids
import com.pelmebex.ui.icons.AddToCartIcon

@Composable
internal fun MenuInfoScreenBody(
    state: MenuInfoUiState,
    mainTabState: MenuTabState,
    onCrosselingItemClick: (Id, List<Id>) -> Unit,
    hasOnlineSale: Boolean,
    bottomSheetControlsViewModel: BottomSheetControlsViewModel
) {
    // Callers must pass a Success state, because any other MenuInfoUiState makes this cast throw
    // ClassCastException.
    val successState = state as MenuInfoUiState.Success
    // Collection starts from an empty list and follows the host lifecycle, so nothing is drawn
    // until the first emission.
    val relatedProducts by
        successState.recommendations.items.collectAsStateWithLifecycle(emptyList())
    if (relatedProducts.isNotEmpty()) {
        // Keying on the tab list makes remember create a fresh scroll state whenever the tabs
        // change, so the carousel starts again at its first item instead of keeping an old offset.
        val lazyListState = key(mainTabState.tabs) { rememberLazyListState() }

        // loadItems is passed through unchanged. onItemClick reports the clicked id plus all ids
        // currently shown: clicking B in [A, B, C] reports B with [A, B, C].
        ProductCarousel(
            modifier = Modifier
                .fillMaxWidth()
                .menuTestTag("carousel:recommendations:"),
            title = stringResource(R.string.tabSearch_crossSelling_personalization_recommended_title),
            items = relatedProducts,
            loadItems = successState.recommendations.loadItems,
            listState = lazyListState,
            onItemClick = {
                onCrosselingItemClick(it, relatedProducts.ids)
            },
            analyticsId = "tab_search:cross_selling:recommendations",
            addToCartIcon = {
                if (hasOnlineSale) {
                    // Without online sale the icon slot composes nothing. Otherwise a tap opens a
                    // size sheet for the tapped item.
                    AddToCartIcon(
                        onClick = {
                            bottomSheetControlsViewModel.showBottomSheet(
                                ProductBottomSheet.Size(
                                    item = it
                                )
                            )
                        }
                    )
                }
            }
        )
    }
}
