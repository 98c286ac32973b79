/*
 * Shows the shop-the-look products for one look. The route collects the view model's state and
 * passes the model's methods as callbacks into a stateless screen. The screen shows a loader, an
 * error view with retry, or a product grid, depending on the state's variant. The grid layer
 * records the screen view and list analytics, then hands items, favourites and callbacks to the
 * shared product grid. Tapping an item opens product detail, passing the look's main item id from
 * the Success state.
 */
package com.pelmebex.activities.shopthelook.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.product.ui.bottomsheet.BottomSheetSource
import com.pelmebex.product.ui.manager.ItemState
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.rememberScaffoldState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet

@Composable
internal fun ShopTheLookRoute(model: ShopTheLookViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // flow is not observed while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    // The trailing lambda receives the tapped item id and the look's main item id, which the
    // screen takes from the Success state.
    ShopTheLookScreen(
        state,
        modifier = Modifier.systemBarsPadding(),
        retry = model::getLookProducts,
        goBack = { navigator.goBack() },
        loadItems = model::loadItems,
        toggleFavourite = model::toggleFavourite,
        onColorClicked = model::changeColor
    ) { id, mainItemId ->
        // openProductDetail is a Navigator extension declared in the activity's companion
        with(ProductDetailActivity) {
            // This productListId string is repeated as the screen name and listId in SuccessLook,
            // so a change here should be made there too.
            navigator.openProductDetail(
                id = id,
                productListId = "pdp-cross-selling:total-look:shop-the-look",
                shopTheLookItemId = mainItemId
            )
        }
    }
}

/**
 * Takes no view model, only state and callbacks, so it can be rendered from any ShopTheLookUiState
 * value, such as in previews or UI tests.
 */
@Composable
fun ShopTheLookScreen(
    state: ShopTheLookUiState,
    modifier: Modifier = Modifier,
    retry: () -> Unit,
    goBack: () -> Unit,
    loadItems: (offset: List<Int>) -> Unit,
    toggleFavourite: (itemId: Id, isAdded: Boolean) -> Unit,
    onColorClicked: (item: SimpleProductItem, position: Int, colorInfo: ColorInfo) -> Unit,
    openProductDetail: (itemId: Id, mainItemId: Id) -> Unit
) {
    // Remembered so the scaffold state survives recomposition when the state switches between
    // variants.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = modifier.testTag("shopTheLook"),
        state = scaffoldState,
        topBar = {
            Topbar(
                title = stringResource(id = R.string.pdp_getTheLook_title),
                navigationIcon = R.drawable.ic_close_m,
                navigationDescription = stringResource(id = R.string.accessibility_close_button),
                navigationAction = goBack
            )
        },
        content = { contentPadding ->
            when (state) {
                ShopTheLookUiState.Loading -> FullScreenAnimatedLoader(true, modifier = Modifier.testTag("loader"))
                // The empty-state button calls retry, which the route binds to
                // model::getLookProducts, so a failed load can be requested again.
                ShopTheLookUiState.Error -> EmptyState(
                    modifier = Modifier.testTag("error"),
                    onButtonClick = retry
                )
                is ShopTheLookUiState.Success -> SuccessLook(
                    items = state.items,
                    favorites = state.favorites,
                    loadItems = loadItems,
                    toggleFavourite = toggleFavourite,
                    onColorClicked = onColorClicked,
                    onItemClicked = { openProductDetail(it, state.mainItemId) }
                )
            }
        }
    )
}

/**
 * Shown only for the Success state, so the analytics calls below run only once products are
 * available.
 */
@Composable
private fun SuccessLook(
    items: ImmutableList<ItemState<SimpleProductItem, SimpleItem>>,
    favorites: PersistentSet<BasicId>,
    modifier: Modifier = Modifier,
    loadItems: (offset: List<Int>) -> Unit,
    toggleFavourite: (itemId: Id, isAdded: Boolean) -> Unit,
    onColorClicked: (item: SimpleProductItem, position: Int, colorInfo: ColorInfo) -> Unit,
    onItemClicked: (itemId: Id) -> Unit,
) {
    // The same fixed mode feeds both the analytics layoutId and the grid, so the reported columns
    // layout matches what is drawn.
    val mode = ProductLayoutMode.GRID
    TrackScreenView(
        screenName = "pdp-cross-selling:total-look:shop-the-look"
    )
    AnalyticsExtraData(
        "listId" to "pdp-cross-selling:total-look:shop-the-look",
        "columns_layout" to mode.layoutId
    )

    // The grid's colour callback takes a general ProductItem, so the lambda casts it to
    // SimpleProductItem to fit the screen's callback type, because every item here is an ItemState
    // of SimpleProductItem.
    ProductGrid(
        items = items,
        productLayoutMode = mode,
        favourites = favorites,
        modifier = modifier.testTag("productList"),
        contentPadding = PaddingValues(16.dp),
        listId = "pdp-cross-selling:total-look:shop-the-look",
        loadItems = loadItems,
        updateFavourite = toggleFavourite,
        onColorClicked = { productItem: ProductItem, position: Int, colorInfo: ColorInfo ->
            onColorClicked(productItem as SimpleProductItem, position, colorInfo)
        },
        bottomSheetSource = BottomSheetSource.SHOP_THE_LOOK,
        openDetail = onItemClicked
    )
}
