/*
 * Shows the product grid reached at the end of the match flow, with a header, a loading overlay
 * and a sheet that asks before leaving. MatchResultsRoute reads state from the Hilt view model and
 * passes the model's loadItems and toggleFavourite down as callbacks, along with navigation to
 * product detail. ResultsScreen keeps just one piece of its own state, the flag that shows the
 * sheet. The close button and the back key both open that sheet, and only its exit button calls
 * close.
 */
package com.pelmebex.activities.match.presentation.results

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.pelmebex.activities.match.presentation.components.MatchBottomSheet
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.dialog.ModalBottomSheet
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun MatchResultsRoute(
    model: MatchResultsViewModel = hiltViewModel(),
    close: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // STARTED state.
    val state by model.state.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    // ResultsScreen registers its own BackHandler later in composition, and Compose sends back
    // presses to the most recently added enabled handler, so a back press normally opens the exit
    // sheet instead of calling close.
    BackHandler(onBack = close)
    ResultsScreen(
        state = state,
        modifier = Modifier.systemBarsPadding(),
        onLoadItems = model::loadItems,
        onCloseClick = close,
        onFavouriteToggled = model::toggleFavourite,
        onItemClicked = { with(ProductDetailActivity) { navigator.openProductDetail(it, state.listId) } }
    )
}

@Composable
private fun ResultsScreen(
    state: MatchResultsState,
    modifier: Modifier = Modifier,
    onLoadItems: (List<Int>) -> Unit,
    onCloseClick: () -> Unit,
    onFavouriteToggled: (Id, Boolean) -> Unit,
    onItemClicked: (Id) -> Unit,
) {
    // Uses remember rather than rememberSaveable, so an open sheet is closed again after a
    // configuration change.
    var showBackDialog by remember { mutableStateOf(false) }
    val listMode = ProductLayoutMode.GRID
    AnalyticsExtraData(
        "listId" to state.listId,
        "columns_layout" to listMode.layoutId
    )
    // The screen view is tracked with the list id only once loading has finished, which keeps a
    // view from being recorded while the grid is still hidden.
    if (!state.isLoading) {
        TrackScreenView(screenName = state.listId)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag(tag = "match_results"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            modifier = Modifier.padding(bottom = 16.dp),
            onCloseClick = { showBackDialog = true }
        )
        Box(modifier = modifier) {
            ProductGrid(
                listId = state.listId,
                items = state.items,
                productLayoutMode = listMode,
                favourites = state.favourites,
                openDetail = onItemClicked,
                updateFavourite = onFavouriteToggled,
                loadItems = onLoadItems,
                onColorClicked = { _, _, _ -> },
                modifier = Modifier
                    .alpha(if (state.isLoading) 0f else 1f)
                    .testTag(tag = "productList")
            )
            FullScreenAnimatedLoader(
                visible = state.isLoading,
                modifier = Modifier.testTag(tag = "loader")
            )
        }
    }
    // The sheet is composed only while the flag is true, and dismissing it clears the flag again.
    if (showBackDialog) {
        val dialogTitle = stringResource(R.string.romeoGame_exitGame_noReaction_title)
        ModalBottomSheet(
            title = dialogTitle,
            onDismissRequest = { showBackDialog = false },
        ) {
            MatchBottomSheet(
                primaryButtonText = stringResource(R.string.romeoGame_exitPlp_exit_button),
                secondaryButtonText = stringResource(R.string.romeoGame_exitPlp_cancel_button),
                primaryAction = onCloseClick,
                secondaryAction = it,
                primaryTestTag = "matchPLP:exit",
                secondaryTestTag = "matchPLP:keepExploring"
            )
        }
    }
    // Back presses on this screen set the dialog flag and do not pop the screen.
    BackHandler { showBackDialog = true }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon is aligned to the end of the column, while the title and subtitle below
        // start at the leading edge.
        IconButton(
            icon = R.drawable.ic_close_l,
            onClick = onCloseClick,
            modifier = Modifier
                .padding(16.dp)
                .size(24.dp)
                .align(Alignment.End)
                .testTag(tag = "closeButton")
        )
        Text(
            text = stringResource(R.string.romeoGame_end_plp_title),
            spec = TextSpec.Title.XL,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag(tag = "title")
        )
        Text(
            text = stringResource(R.string.romeoGame_end_plp_subtitle),
            spec = TextSpec.Body.M,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .testTag(tag = "subtitle")
        )
    }
}
