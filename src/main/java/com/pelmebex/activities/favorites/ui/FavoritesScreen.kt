/*
 * Renders the favourites screen. FavoritesRoute collects the view model's state and records a
 * screen view. It hosts the content in a Scaffold whose Box shows an error view, an empty state or
 * a product grid, depending on the state type. A full-screen loader is layered over that content
 * while the state is Loading. Grid actions go back to the view model as removals, and a limit
 * snackbar is shown or dismissed whenever a flag derived from the state flips.
 */
package com.pelmebex.activities.favorites.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity.Companion.openProductDetail
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.asBasicId
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.product.ui.SlideShow
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.ButtonState
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.lazylist.rememberLazyGridState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.foundation.rememberScaffoldState
import com.pelmebex.ui.foundation.snackbar.SnackbarDuration
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import com.pelmebex.ui.theme.text.TextSpec

import kotlinx.collections.immutable.toPersistentSet

@Composable
fun FavoritesRoute() {
    val viewModel = hiltViewModel<FavoritesViewModel>()
    // Loading is the initial value, so the first frame shows the loader before the flow emits
    // anything.
    val state by viewModel.state.collectAsStateWithLifecycle(FavoritesUiState.Loading)

    // derivedStateOf only yields a new value when hasReachedLimit itself changes, so the snackbar
    // effect below does not restart on every other state emission.
    val showLimitSnackBar by remember { derivedStateOf { state.hasReachedLimit } }
    val scaffoldState = rememberScaffoldState()
    // The test tag carries the current description, so UI tests can tell the screen's states
    // apart.
    val screenDescription by remember { derivedStateOf { state.description } }
    val navigator = localNavigator.current

    TrackScreenView("favorites")
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .testTag("favorites:${screenDescription}"),
        state = scaffoldState,
        topBar = favoritesTopbar
    ) { innerPaddings ->
        Box(
            modifier = Modifier
                .padding(innerPaddings)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box's own scope is passed down so that Error can call align on it and centre
            // itself inside this Box.
            MainFavouritesContent(
                scope = this,
                state = state,
                onLoadFavorites = viewModel::loadFavorites,
                onRemoveFavourite = viewModel::removeFavourite,
                onRetry = viewModel::retry,
                onOpenProduct = {
                    navigator.openProductDetail(
                        id = it,
                        productListId = "favorites",
                    )
                }
            )
        }
    }

    // This is resolved here because stringResource cannot be called inside the effect.
    val limitText = stringResource(R.string.wishlist_snackbar_limit_error_text, FAVORITES_LIMIT)
    // Keyed on the derived flag, so this runs once at first composition and again on each flip. An
    // Indefinite snackbar stays until the flag returns to false, when the else branch dismisses
    // whatever snackbar is current.
    LaunchedEffect(showLimitSnackBar) {
        if (showLimitSnackBar) {
            scaffoldState.snackbarHostState.showSnackbar(
                title = limitText,
                duration = SnackbarDuration.Indefinite,
                icon = SnackbarIcon.Exclamation
            )
        } else {
            scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
        }
    }
}

@Composable
private fun MainFavouritesContent(
    scope: BoxScope,
    state: FavoritesUiState,
    onLoadFavorites: (List<Int>) -> Unit,
    onRemoveFavourite: (Id, Boolean) -> Unit,
    onRetry: () -> Unit,
    onOpenProduct: (Id) -> Unit,
) {
    when (state) {
        // Nothing is drawn here for Loading; the loader below covers the whole area instead.
        FavoritesUiState.Loading -> Unit
        is FavoritesUiState.Error -> Error(scope, state.loading, onRetry)
        is FavoritesUiState.Success -> Success(
            success = state,
            onLoadFavorites = onLoadFavorites,
            onRemoveFavourite = onRemoveFavourite,
            onOpenProduct = onOpenProduct
        )
    }

    // Declared after the branch content so it is drawn on top of it. It stays in composition for
    // every state, and only its visibility follows Loading.
    FullScreenAnimatedLoader(
        visible = state is FavoritesUiState.Loading,
        modifier = Modifier.testTag("loader")
    )
}

@Composable
private fun Success(
    success: FavoritesUiState.Success,
    onLoadFavorites: (List<Int>) -> Unit,
    onRemoveFavourite: (Id, Boolean) -> Unit,
    onOpenProduct: (Id) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty result shows the EmptyState with the user's name, if there is one; otherwise the
    // grid is shown.
    if (success.isEmpty)
        Column(verticalArrangement = Arrangement.spacedBy(60.dp)) {
            EmptyState(success.name)
        }
    else
        FavouritesGrid(success, onLoadFavorites, onOpenProduct, onRemoveFavourite, modifier)
}

@Composable
private fun FavouritesGrid(
    success: FavoritesUiState.Success,
    onLoadFavorites: (List<Int>) -> Unit,
    onOpenProduct: (Id) -> Unit,
    onRemoveFavourite: (Id, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The favourites set is built from every item in the list, so every card appears as
    // favourited. Because of this, updateFavourite ignores its boolean and always calls
    // onRemoveFavourite with true. Sheet selections pass false instead, and loadItems is forwarded
    // unchanged.
    ProductGrid(
        listId = "favorites",
        productLayoutMode = ProductLayoutMode.FAVOURITES,
        items = success.favorites,
        favourites = success.favorites
            .map { it.item.id.asBasicId() }
            .toPersistentSet(),
        slideShow = SlideShow.Disabled,
        gridState = rememberLazyGridState(),
        modifier = modifier,
        openDetail = onOpenProduct,
        updateFavourite = { id, _ -> onRemoveFavourite(id, true) },
        // Colour changes are not offered on favourites.
        onColorClicked = { _, _, _ -> },
        // An item added to the bag from the size sheet leaves the wishlist, without undo.
        onSheetSelected = { onRemoveFavourite(it, false) },
        loadItems = onLoadFavorites
    )
}

@Composable
private fun EmptyState(
    name: String?
) {
    Column(
        modifier = Modifier
            .padding(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .testTag("favorites:emptyContent"),
        verticalArrangement = Arrangement.Top
    ) {
        // A null name picks the subtitle without a name; otherwise the name is formatted into the
        // other subtitle.
        Text(
            text = name?.let {
                stringResource(R.string.wishlist_emptyState_withName_subtitle, it)
            } ?: stringResource(R.string.wishlist_emptyState_noName_subtitle),
            textSpec = TextSpec.Title.L
        )

        Spacer(Modifier.size(16.dp))

        // Each benefit row pairs a done icon with one line of body copy, spaced 4dp apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(R.drawable.ic_done)

            Text(
                text = stringResource(R.string.wishlist_emptyState_firstBenefit_bodycopy),
                textSpec = TextSpec.Body.S.Regular
            )
        }

        Spacer(Modifier.size(8.dp))

        // This second benefit row uses the same layout as the first and differs only in its text.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(R.drawable.ic_done)

            Text(
                text = stringResource(R.string.wishlist_emptyState_secondBenefit_bodycopy),
                textSpec = TextSpec.Body.S.Regular
            )
        }
    }

}

@Composable
private fun Error(
    scope: BoxScope,
    loading: Boolean,
    onRetry: () -> Unit
) {

    // Both flags live only as long as Error stays in composition. If the state leaves Error, they
    // reset the next time Error is shown.
    var retried by remember { mutableStateOf(false) }
    var showFirstText by remember { mutableStateOf(true) }
    // Once a retry has finished loading, switch to the retry texts
    if (showFirstText)
        // The effect only exists while the first texts are showing. For example, a tap on Retry
        // sets retried to true while loading is still true, so nothing happens. When loading later
        // turns false and the state is still Error, showFirstText becomes false and the effect
        // leaves composition, so the retry texts stay.
        LaunchedEffect(retried, loading) {
            if (retried && !loading) {
                showFirstText = false
            }
        }

    // Both the title and the description are chosen from the same flag, so they always switch
    // together.
    val title = if (showFirstText) R.string.error500_wishlist_title
    else R.string.error500_wishlist_retry_title
    val description = if (showFirstText) R.string.error500_wishlist_bodycopy
    else R.string.error500_wishlist_retry_subtitle

    // The Column is centred in the parent Box, fills its width and is inset by 16dp on each side.
    Column(
        modifier = with(scope) { Modifier.align(Alignment.Center) }
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(title),
            textSpec = TextSpec.Title.XL,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.size(16.dp))

        Text(
            text = stringResource(description),
            textSpec = TextSpec.Body.M.Regular,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.size(32.dp))

        // The button shows its loading state while a retry is in progress. A tap calls onRetry
        // first and then marks retried, which is what arms the text switch above.
        PrimaryButton(
            text = stringResource(R.string.error500_wishlist_button),
            onClick = {
                onRetry()
                retried = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("favorites:retryButton"),
            state = if (loading) ButtonState.Loading else ButtonState.Enabled
        )
    }

}
