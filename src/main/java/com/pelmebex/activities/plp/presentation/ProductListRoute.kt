/*
 * Shows a list of products. A route composable collects the view model's state in a
 * lifecycle-aware way, takes the navigator from composition, wraps their actions in remembered
 * lambdas and hands everything to a stateless screen. The screen reports analytics extra data and
 * draws a top bar over a product grid with a loader stacked on top. While loading, the grid stays
 * composed but fully transparent.
 */
package com.pelmebex.activities.plp.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.rememberScaffoldState

@Composable
fun ProductListRoute(model: ProductListViewModel = hiltViewModel()) {
    val state by model.state.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // Each lambda is remembered with the object it calls as its key, so it is rebuilt only when
    // that object changes. The detail lambda is also keyed on state because it reads state.listId,
    // so it is recreated on every state emission.
    ProductListScreen(
        state = state,
        modifier = Modifier.systemBarsPadding(),
        loadItems = remember<(List<Int>) -> Unit>(model) { { model.loadItems(it) } },
        goBack = remember(navigator) { { navigator.goBack() } },
        toggleFavourite = remember(model) { model::toggleFavourite },
        openProductDetail = remember(navigator, state) {
            { productId -> with(ProductDetailActivity) { navigator.openProductDetail(productId, state.listId) } }
        }
    )
}

@Composable
private fun ProductListScreen(
    state: ProductListState,
    modifier: Modifier = Modifier,
    loadItems: (List<Int>) -> Unit,
    goBack: () -> Unit,
    toggleFavourite: (Id, Boolean) -> Unit,
    openProductDetail: (Id) -> Unit
) {
    // The layout is fixed to grid, and its layoutId is sent as analytics extra data.
    val mode = ProductLayoutMode.GRID

    AnalyticsExtraData(
        "listId" to state.listId,
        "columns_layout" to mode.layoutId
    )
    // The screen view is tracked only once loading has finished. A listId rendering as 42 gives
    // the screen name plp_42.
    if (!state.isLoading) {
        TrackScreenView(
            screenName = "plp_${state.listId}",
            contentGroup = "plp"
        )
    }
    Scaffold(
        modifier = modifier.testTag("plp"),
        state = rememberScaffoldState(),
        topBar = {
            Topbar(
                title = state.title.orEmpty().uppercase(),
                navigationIcon = R.drawable.ic_arrow_back,
                navigationAction = goBack,
                navigationDescription = stringResource(id = R.string.accessibility_back_button)
            )
        }
    ) {
        // The Box places the loader over the grid at the same origin.
        Box(contentAlignment = Alignment.TopStart) {
            ProductGrid(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (state.isLoading.not()) 1f else 0f)
                    .testTag("productList"),
                listId = state.listId,
                items = state.items,
                productLayoutMode = mode,
                favourites = state.favourites,
                onColorClicked = remember { { _, _, _ -> } },
                updateFavourite = toggleFavourite,
                loadItems = loadItems,
                openDetail = openProductDetail
            )

            // The loader reads the same isLoading flag, so it is shown exactly when the grid is
            // transparent.
            FullScreenAnimatedLoader(
                visible = state.isLoading,
                modifier = Modifier.testTag("loader")
            )
        }
    }
}
