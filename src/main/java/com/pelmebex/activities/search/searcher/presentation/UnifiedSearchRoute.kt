/*
 * Builds the search screen. The route composable reads state from a search view model, a
 * suggestion view model and a bottom-sheet view model, turns their calls into callbacks, and
 * passes these with the state to a screen composable that keeps no state of its own. The screen
 * puts a search header in a collapsing toolbar and crossfades its body between default content, a
 * loader, an error page and a product grid, chosen by the current result. Each search clears
 * focus, runs the query and records it in the suggestion history, so results and recent searches
 * stay in step. Screen tracking and the bottom-sheet controls also follow the result state.
 */
package com.pelmebex.activities.search.searcher.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.pdp.presentation.ProductDetailActivity
import com.pelmebex.activities.search.searcher.presentation.UnifiedSearchGraph.navigateToResultsFilters
import com.pelmebex.activities.search.base.presentation.SearchType
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.searcher.presentation.component.NotResultBodyText
import com.pelmebex.activities.search.searcher.presentation.component.NotResultProductCarousel
import com.pelmebex.activities.search.searcher.presentation.component.RecentSearchList
import com.pelmebex.activities.search.searcher.presentation.component.RecommendationGrid
import com.pelmebex.activities.search.searcher.presentation.component.ResultProductHeader
import com.pelmebex.activities.search.searcher.presentation.component.SearchHeader
import com.pelmebex.activities.search.searcher.presentation.viewmodels.SearchResultViewModel
import com.pelmebex.activities.search.searcher.presentation.viewmodels.SearchSuggestionViewModel
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.product.ui.bottomsheet.BottomSheetControls
import com.pelmebex.product.ui.bottomsheet.BottomSheetControlsViewModel
import com.pelmebex.product.ui.bottomsheet.ProductBottomSheet
import com.pelmebex.product.ui.manager.LazyStateItems
import com.pelmebex.providers.LocalFeatureSwitch
import com.pelmebex.ui.foundation.CollapsingToolbarScaffold
import com.pelmebex.ui.foundation.ScrollBehavior
import com.pelmebex.ui.foundation.lazylist.rememberLazyGridState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.motion.Curve
import kotlinx.collections.immutable.persistentListOf

/**
 * Builds test tags under a fixed prefix; for example, searchTag("loader") yields the tag
 * "search:loader".
 */
fun Modifier.searchTag(value: String) = testTag("search:$value")

/**
 * Same as searchTag but with the "searcher:" prefix; for example, searcherTag("noResultPage")
 * yields "searcher:noResultPage".
 */
fun Modifier.searcherTag(value: String) = testTag("searcher:$value")

/**
 * Shared 300 ms tween on the calm curve. It is generic so one definition can serve the crossfade
 * over result states and the Float-typed fadeIn of the recent-search list.
 */
fun <T> defaultAnimation(): TweenSpec<T> = tween(
    durationMillis = 300,
    easing = Curve.calm,
)

@Composable
fun UnifiedSearchRoute(
    searchViewModel: SearchResultViewModel = hiltViewModel(),
    suggestionViewModel: SearchSuggestionViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    openScanner: () -> Unit,
) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val featureSwitch = LocalFeatureSwitch.current
    // The focus manager is used to drop focus, and with it the keyboard, on search, on clear and
    // on taps outside the header.
    val manager = LocalFocusManager.current

    val bottomSheetViewModel: BottomSheetControlsViewModel = hiltViewModel()
    // Keyed on the focus manager and both view models, so the lambda keeps its identity across
    // recompositions. The three search callbacks below key on it, so they are rebuilt only when
    // one of these inputs changes. Focus is cleared before the search starts, and the query is
    // added to the history after the search call.
    val onSearch = remember(manager, searchViewModel, suggestionViewModel) {
        { value: String, type: SearchType ->
            manager.clearFocus()
            // The query goes in as a Pair with the search type, which tells keyboard, recent and
            // suggestion searches apart.
            searchViewModel.search((value to type))
            suggestionViewModel.add(value)
        }
    }
    val searchState by searchViewModel.state.collectAsStateWithLifecycle()
    val suggestionState by suggestionViewModel.state.collectAsStateWithLifecycle()

    // Network availability is read again each time the route recomposes, and the state holder
    // keeps the latest reading. It only decides whether the error page shows the recommendation
    // carousel.
    val networkAvailable by rememberUpdatedState(context.isNetworkAvailable())

    // System back uses the same callback as the header's back button.
    BackHandler(onBack = onBackClick)

    // The tracked screen name depends only on whether the result is a success.
    TrackSearchScreenView(searchState.isSuccess)

    UnifiedSearchScreen(
        searchState = searchState,
        suggestionState = suggestionState,
        isNetworkAvailable = networkAvailable,
        showSingleColumnColorButton = !featureSwitch.isInternalSearchEngineEnabled,
        openScanner = openScanner,
        openFilters = remember(navigator) { { navigator.navigateToResultsFilters() } },
        openDetail = remember(navigator, searchState) {
            { id ->
                with(ProductDetailActivity) {
                    // with(ProductDetailActivity) puts that companion's members in scope for this
                    // call. The lambda is keyed on searchState, so the analyticListId it reads is
                    // the current one.
                    navigator.openProductDetail(
                        id = id,
                        productListId = searchState.analyticListId
                    )
                }
            }
        },
        onBackClick = onBackClick,
        onSearchClick = remember(onSearch) { { value -> onSearch(value, SearchType.KEYBOARD) } },
        onRecentSearchClick = remember(onSearch) { { value -> onSearch(value, SearchType.RECENTS) } },
        onClearSearchClick = remember(searchState, searchViewModel, manager) {
            {
                // Clearing resets the search through search(null) only when the state asks for a
                // reset. Otherwise only focus is dropped and the current result stays.
                if (searchState.shouldResetState) {
                    searchViewModel.search(null)
                }
                manager.clearFocus()
            }
        },
        onQueryChanged = remember(suggestionViewModel) { suggestionViewModel::onQueryChanged },
        onSuggestionClick = remember(onSearch) { { value -> onSearch(value, SearchType.SUGGESTIONS) } },
        onBrandChanged = remember(searchViewModel) { searchViewModel::changeBrand },
        onLayoutChanged = remember(searchViewModel) { searchViewModel::setLayoutMode },
        onRetryClick = remember(searchViewModel) { searchViewModel::retry },
        clearFocus = remember(manager) { { manager.clearFocus() } },
        addToCartClick = remember(bottomSheetViewModel) {
            { item: ProductItem ->
                bottomSheetViewModel.showBottomSheet(
                    productBottomSheet = ProductBottomSheet.Size(item)
                )
            }
        },
        toggleFavourite = remember(searchViewModel) { searchViewModel::toggleFavourite },
        changeColor = remember(searchViewModel) {
            // Method references are remembered per view model, so each reference keeps its
            // identity and does not force the screen to recompose.
            searchViewModel::changeColor
        }
    )

    // The bottom-sheet controls are composed only while the result is an error. In that state the
    // error page's carousel can open the size sheet through addToCartClick.
    if (searchState.isError) {
        // Kept without keys as one no-op lambda, so choosing a color in the sheet does nothing on
        // this screen.
        val onBottomSheetItemClick = remember<Function2<ProductItem, ColorInfo, Unit>> { { _, _ -> } }
        BottomSheetControls(
            colorSelected = onBottomSheetItemClick,
            model = bottomSheetViewModel
        )
    }
}

@Composable
private fun TrackSearchScreenView(hasResults: Boolean) {
    // Any non-success result counts as "search": empty, loading and error all report the plain
    // search screen.
    val screen = if (hasResults) "search_results" else "search"
    TrackScreenView(
        screenName = screen,
        screenClass = screen
    )
}

/**
 * Holds no state of its own. It draws everything from the two state objects and sends every user
 * action out through the callbacks, so it can run with fixed state and plain lambdas.
 */
@Composable
fun UnifiedSearchScreen(
    searchState: SearchState,
    suggestionState: SuggestionState,
    isNetworkAvailable: Boolean,
    showSingleColumnColorButton: Boolean,
    openScanner: () -> Unit,
    openFilters: () -> Unit,
    openDetail: (Id) -> Unit,
    onBackClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    onRecentSearchClick: (String) -> Unit,
    onClearSearchClick: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onBrandChanged: (ShopFilter) -> Unit,
    onLayoutChanged: (ProductLayoutMode) -> Unit,
    onRetryClick: () -> Unit,
    clearFocus: () -> Unit,
    addToCartClick: (ProductItem) -> Unit,
    toggleFavourite: (Id, Boolean) -> Unit,
    changeColor: (SimpleProductItem, Int, ColorInfo) -> Unit
) {
    // A tap anywhere on the scaffold that no child consumes clears focus.
    val modifier = Modifier
        .clickable(onClick = clearFocus)
    // The toolbar uses EnterAlways only while a success result is listed. Empty, loading and error
    // results keep it Pinned.
    val scrollBehavior = if (searchState.isSuccess) {
        ScrollBehavior.EnterAlways
    } else ScrollBehavior.Pinned
    CollapsingToolbarScaffold(
        modifier = modifier,
        topBar = {
            SearchHeader(
                query = searchState.query,
                suggestions = suggestionState.querySuggestions,
                goToBack = onBackClick,
                openScanner = openScanner,
                onCloseClick = onClearSearchClick,
                onSearchClick = onSearchClick,
                onQueryChanged = onQueryChanged,
                onSuggestionClick = onSuggestionClick,
                resultHeader = { delayFilters ->
                    // Shown only once the search has a success result.
                    searchState.result.success?.let { success ->
                        ResultProductHeader(
                            isFilteringAvailable = delayFilters,
                            selectedBrand = success.selectedBrand,
                            brandList = success.filterBrands,
                            layoutMode = success.layoutMode,
                            openFilters = openFilters,
                            onBrandChanged = onBrandChanged,
                            onLayoutModeChanged = onLayoutChanged
                        )
                    }
                }
            )
        },
        behavior = scrollBehavior
    ) {
        // A new result value starts a 300 ms crossfade. Each branch reads the lambda's result and
        // not searchState.result, so the outgoing content keeps drawing its own state while it
        // fades out.
        Crossfade(
            modifier = Modifier.fillMaxSize(),
            targetState = searchState.result,
            animationSpec = defaultAnimation(),
            label = "searchCrossfade"
        ) { result ->
            when (result) {
                // Empty shows recommendations with recent searches. An error shows the query, with
                // a not-found or a retry message chosen by isNotFound, and shows the carousel only
                // while the network is available.
                ResultState.Empty -> DefaultContent(suggestionState, openDetail, onRecentSearchClick)
                is ResultState.Error -> ErrorContent(
                    text = searchState.query,
                    isSearch = result.isNotFound,
                    items = suggestionState.recommendations,
                    showCarousel = isNetworkAvailable,
                    onRetryClick = onRetryClick,
                    openDetail = openDetail,
                    addToCartClick = addToCartClick
                )
                // No minimum delay before the loader shows.
                ResultState.Loading -> FullScreenAnimatedLoader(true, Modifier.searchTag("loader"), 0L)
                is ResultState.Success -> ProductListContent(
                    success = result,
                    listId = searchState.analyticListId,
                    showFavourites = showSingleColumnColorButton,
                    openDetail = openDetail,
                    toggleFavourite = toggleFavourite,
                    changeColor = changeColor
                )
            }
        }

    }
}

/**
 * Error page: a message with retry on top, then an optional carousel of recommendations with
 * add-to-cart, in a column that scrolls vertically.
 */
@Composable
private fun ErrorContent(
    text: String,
    isSearch: Boolean,
    items: LazyStateItems<SimpleProductItem, SimpleItem>,
    showCarousel: Boolean,
    onRetryClick: () -> Unit,
    openDetail: (Id) -> Unit,
    addToCartClick: (ProductItem) -> Unit
) {
    Column(
        modifier = Modifier
            .searcherTag("noResultPage")
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NotResultBodyText(
            query = text,
            isNotFound = isSearch,
            modifier = Modifier.padding(top = 14.dp, bottom = 40.dp),
            onRetryClick = onRetryClick
        )
        // Without a network reading of true, only the message and retry are shown.
        if (showCarousel) {
            NotResultProductCarousel(
                modifier = Modifier,
                recommendationListState = items,
                openDetail = openDetail,
                onAddToCartClick = addToCartClick
            )
        }
    }
}

@Composable
private fun ProductListContent(
    success: ResultState.Success,
    listId: String,
    showFavourites: Boolean,
    openDetail: (Id) -> Unit,
    toggleFavourite: (Id, Boolean) -> Unit,
    changeColor: (SimpleProductItem, Int, ColorInfo) -> Unit
) {
    val state = rememberLazyGridState(
        success.itemsId
    )

    val items = success.items
    // Collected with an empty persistent list as the first value, so the grid starts empty until
    // the flow emits. Collection pauses when the lifecycle falls below started.
    val itemStates by items.items.collectAsStateWithLifecycle(persistentListOf())

    // Attaches the list id, the filtered flag and the layout id to the analytics data of this
    // screen.
    AnalyticsExtraData(
        "listId" to listId,
        "filtered" to success.filtered,
        "columns_layout" to success.layoutMode.layoutId
    )
    // ProductGrid reports color clicks with a ProductItem, but changeColor expects a
    // SimpleProductItem. The adapter casts it, so every item in this grid must be a
    // SimpleProductItem, or the cast throws when a color is tapped.
    ProductGrid(
        modifier = Modifier.fillMaxSize(),
        items = itemStates,
        gridState = state,
        productLayoutMode = success.layoutMode,
        listId = listId,
        loadItems = items.loadItems,
        openDetail = openDetail,
        favourites = success.favourites,
        updateFavourite = toggleFavourite,
        onColorClicked = remember(changeColor) {
            { productItem: ProductItem, position: Int, colorInfo: ColorInfo ->
                changeColor(productItem as SimpleProductItem, position, colorInfo)
            }
        }
    )
}

@Composable
private fun DefaultContent(
    suggestionState: SuggestionState,
    openDetail: (Id) -> Unit,
    onRecentSearchClick: (String) -> Unit
) {
    // Default body: the recommendation grid with the recent-search block as a header row. The
    // header lambda is keyed on suggestionState and the click callback, so it is rebuilt when
    // either changes.
    RecommendationGrid(
        modifier = Modifier.fillMaxSize(),
        state = suggestionState.recommendations,
        openDetail = openDetail,
        header = remember<LazyGridScope.() -> Unit>(suggestionState, onRecentSearchClick) {
            {
                // The fixed key keeps the header's identity across updates. Spanning maxLineSpan
                // makes it fill a whole row whatever the column count, so it never shares a row
                // with a recommendation.
                item(
                    key = "recentSearchListHeader",
                    span = { GridItemSpan(maxLineSpan) }
                ) {
                    // Fades in the recent searches only while there are some.
                    AnimatedVisibility(suggestionState.showRecent, enter = fadeIn(defaultAnimation())) {
                        // Tapping a recent query runs it as a RECENTS search through the route's
                        // shared search callback.
                        RecentSearchList(
                            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                            lastQueries = suggestionState.recentQueries,
                            openResults = onRecentSearchClick
                        )
                    }
                }
            }
        }
    )
}
