/*
 * Renders a results screen that shows a product grid fed by a Hilt-provided view model. The public
 * route collects the view model's state with lifecycle awareness and passes it, with callbacks
 * bound to the view model and navigator, into a private stateless screen. That screen lays out a
 * header with a close button, title and subtitle, the product grid, and a full-screen loader drawn
 * on top of it while state reports loading. The system back press and the header's close button
 * both call the same close callback.
 */
package com.pelmebex.activities.thisorthat.presentation.results

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.lazylist.rememberLazyGridState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ThisOrThatResultsRoute(model: ThisOrThatResultsViewModel = hiltViewModel(), close: () -> Unit) {
    val state by model.state.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // Back presses go to the same close callback as the header button, so both exits leave the
    // screen the same way.
    BackHandler(onBack = close)

    // `state` is a delegated local, so the product-detail lambda reads `state.listId` when it is
    // tapped, not when the lambda was built.
    ResultsScreen(
        state = state,
        modifier = Modifier.systemBarsPadding(),
        loadItems = model::loadItems,
        close = close,
        toggleFavourite = model::toggleFavourite,
        openProductDetail = {
            with(ProductDetailActivity) { navigator.openProductDetail(it, state.listId) }
        }
    )
}

@Composable
private fun ResultsScreen(
    state: ThisOrThatResultsState,
    modifier: Modifier = Modifier,
    loadItems: (List<Int>) -> Unit,
    close: () -> Unit,
    toggleFavourite: (Id, Boolean) -> Unit,
    openProductDetail: (Id) -> Unit,
) {
    // The layout mode is fixed to grid here, and its layoutId is sent as analytics extra data
    // alongside the listId.
    val layoutMode = ProductLayoutMode.GRID
    AnalyticsExtraData("listId" to state.listId, "columns_layout" to layoutMode.layoutId)
    // The screen view is only reported once loading has finished, so it is not tracked against a
    // still-loading list.
    if (!state.isLoading) TrackScreenView(state.listId)

    Scaffold(
        modifier = modifier
            .safeDrawingPadding()
            .testTag("this_or_that_results"),
        state = rememberScaffoldState(),
        topBar = { Header(modifier = Modifier.padding(bottom = 16.dp), close = close) }
    ) { paddingValues ->
        Box {
            Column {
                // The grid stays in composition while loading but is drawn at alpha 0, so it is
                // hidden rather than removed and keeps its remembered grid state.
                ProductGrid(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (state.isLoading) 0f else 1f)
                        .testTag("productList"),
                    listId = state.listId,
                    items = state.items,
                    favourites = state.favourites,
                    productLayoutMode = layoutMode,
                    gridState = rememberLazyGridState(),
                    loadItems = loadItems,
                    openDetail = openProductDetail,
                    updateFavourite = toggleFavourite,
                    // Color selection is ignored on this screen
                    onColorClicked = { _: ProductItem, _: Int, _: ColorInfo -> },
                )
            }

            // Declared after the grid inside the same Box, so it is drawn above it and covers the
            // invisible grid while `state.isLoading` is true.
            FullScreenAnimatedLoader(
                modifier = Modifier.testTag("loader"),
                visible = state.isLoading
            )
        }
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier, close: () -> Unit) {
    Column(modifier) {
        // The close button is aligned to the end of the header column, with 16dp padding around a
        // 24dp icon.
        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .align(Alignment.End)
                .testTag("closeButton"),
            onClick = close
        )

        // The title and subtitle both use 16dp horizontal padding and start alignment so their
        // left edges line up.
        Text(
            stringResource(R.string.discoverBy_thisThat_all_items_title),
            Modifier
                .padding(horizontal = 16.dp)
                .testTag("title"),
            textSpec = TextSpec.Title.XL,
            textAlign = TextAlign.Start
        )

        Text(
            stringResource(R.string.discoverBy_thisThat_all_items_subtitle),
            Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .testTag("subtitle"),
            textSpec = TextSpec.Body.M,
            textAlign = TextAlign.Start
        )
    }
}
