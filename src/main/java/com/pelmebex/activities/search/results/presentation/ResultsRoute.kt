/*
 * Renders the search results screen. ResultsRoute collects ResultsViewModel state with lifecycle
 * awareness and wires the view model's methods into SearchResultsScreen. That screen shows either
 * a product grid or a no-results view under a collapsing toolbar, and draws a full-screen loader
 * over both while loading. Navigation arrives as callbacks, and the route fills in the brand id or
 * list name from the latest state when each callback fires. The toolbar shows the query bar only
 * for a non-blank query, and the brand, column and filter controls only when there are results.
 */
package com.pelmebex.activities.search.results.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.components.SearchToolbar
import com.pelmebex.activities.search.base.presentation.inputValue
import com.pelmebex.activities.search.results.domain.entity.ShopFilter
import com.pelmebex.activities.search.results.presentation.components.BrandSelector
import com.pelmebex.analytics.ui.AnalyticsExtraData
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductLayoutMode
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.ProductColumnSelector
import com.pelmebex.product.ui.ProductGrid
import com.pelmebex.ui.foundation.CollapsingToolbarScaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.lazylist.rememberLazyGridState
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Prefixes every test tag on this screen, so "loader" becomes "searchResults:loader".
 */
private fun Modifier.resultTag(value: String) = testTag("searchResults:$value")

@Composable
fun ResultsRoute(
    model: ResultsViewModel = hiltViewModel(),
    openSearch: (brandId: String, searchText: String) -> Unit,
    openDetail: (item: Id, listId: String) -> Unit,
    openFilters: () -> Unit,
) {
    // Kept as a State object rather than unwrapped, so the lambdas below read state.value when
    // invoked and get the current brand id and list name, not values captured at composition.
    val state = model.state.collectAsStateWithLifecycle()

    // System back returns to search for the current brand with an empty query, so the typed text
    // is dropped.
    BackHandler {
        openSearch(state.value.currentBrandId, "")
    }

    // The screen passes only the text or item to openSearch and openDetail. The route adds the
    // brand id or analytic list name the navigation needs.
    SearchResultsScreen(
        state = state.value,
        openSearch = { openSearch(state.value.currentBrandId, it) },
        loadRecommendations = model::loadRecommendationProducts,
        loadItems = model::loadProducts,
        openDetail = { openDetail(it, state.value.analyticItemListName) },
        toggleFavourite = model::toggleFavourite,
        onColorClicked = model::changeColor,
        changeColumnMode = model::changeColumnMode,
        changeBrand = model::changeBrand,
        openFilters = openFilters,
    )
}

@Suppress("LongMethod", "LongParameterList")
@Composable
fun SearchResultsScreen(
    state: ResultsUiState,
    openSearch: (String) -> Unit,
    loadRecommendations: (List<Int>) -> Unit,
    loadItems: (List<Int>) -> Unit,
    openDetail: (Id) -> Unit,
    toggleFavourite: (Id, Boolean) -> Unit,
    onColorClicked: (SimpleProductItem, Int, ColorInfo) -> Unit,
    changeColumnMode: (ProductLayoutMode) -> Unit,
    changeBrand: (ShopFilter) -> Unit,
    openFilters: () -> Unit,
) {
    val gridState = rememberLazyGridState(state.itemsId)
    // Attaches the list name, filtered flag and layout id as extra analytics data for this screen.
    AnalyticsExtraData(
        "listId" to state.analyticItemListName,
        "filtered" to state.filtered,
        "columns_layout" to state.productLayoutMode.layoutId,
    )

    // The screen view is reported only once loading has finished, not while the loader covers the
    // content.
    if (!state.isLoading) {
        TrackScreenView(
            "search_results",
        )
    }

    CollapsingToolbarScaffold(
        topBar = {
            ResultsToolBar(
                searchQuery = state.query,
                productLayoutMode = state.productLayoutMode,
                showFilters = !state.hasNotResult,
                selectedBrand = state.selectedFilterBrand,
                brandList = state.filterBrands,
                openSearch = openSearch,
                changeColumnMode = changeColumnMode,
                changeBrand = changeBrand,
                openFilters = openFilters,
            )
        },
        content = {
            if (state.hasNotResult) {
                // With no results the grid is replaced entirely, and the view gets the search
                // query and recommendations plus a callback to load more recommendations.
                NoResultsRoute(
                    state = state.searchQuery,
                    recommendations = state.recommendations,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = 8.dp,
                            vertical = 24.dp,
                        ),
                    loadRecommendations = loadRecommendations,
                    openDetail = openDetail,
                )
            } else {
                // While loading, the grid stays composed at alpha 0 rather than being removed, so
                // it keeps its grid state and items under the loader. Color clicks cast the
                // product to SimpleProductItem, so the grid must only hold that type or the cast
                // throws ClassCastException.
                ProductGrid(
                    listId = state.analyticItemListName,
                    items = state.items,
                    productLayoutMode = state.productLayoutMode,
                    favourites = state.favourites,
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (!state.isLoading) 1f else 0f),
                    gridState = gridState,
                    loadItems = loadItems,
                    openDetail = openDetail,
                    updateFavourite = toggleFavourite,
                    onColorClicked = { product, index, color ->
                        onColorClicked(product as SimpleProductItem, index, color)
                    },
                )
            }
        },
    )
    // Declared after the scaffold so it is drawn on top of it, and visibility follows
    // state.isLoading.
    FullScreenAnimatedLoader(
        state.isLoading,
        Modifier.resultTag("loader"),
        0L,
    )
}

/**
 * Stacks the search bar above an optional row that holds the column selector, brand selector and
 * filter button.
 */
@Composable
private fun ResultsToolBar(
    searchQuery: String,
    productLayoutMode: ProductLayoutMode,
    showFilters: Boolean,
    selectedBrand: ShopFilter?,
    brandList: List<ShopFilter>,
    openSearch: (String) -> Unit,
    changeColumnMode: (ProductLayoutMode) -> Unit,
    changeBrand: (ShopFilter) -> Unit,
    openFilters: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ResultSearchBar(searchQuery, openSearch)
        // showFilters is false when there are no results, which hides the layout, brand and filter
        // controls together.
        if (showFilters) {
            // The leading row takes weight 1f, so it fills the width left over beside the column
            // selector.
            ProductColumnSelector(
                productLayoutMode = productLayoutMode,
                changeColumnMode = changeColumnMode,
                leadingComponent = {
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        BrandSelector(
                            filter = selectedBrand,
                            options = brandList,
                            modifier = Modifier.testTag("search:filterBrand"),
                            onSelected = changeBrand,
                        )
                        // Plain text made to act as a button: Role.Button semantics for
                        // accessibility, a 108dp minimum width for the touch target, and a click
                        // that calls openFilters.
                        Text(
                            text = stringResource(id = R.string.search_filterTitle),
                            modifier = Modifier
                                .testTag("search:filter")
                                .defaultMinSize(minWidth = 108.dp)
                                .semantics { role = Role.Button }
                                .clickable {
                                    openFilters()
                                },
                            textSpec = TextSpec.Uppercase.M,
                        )
                    }
                },
            )
        }
    }
}

@Composable
private fun ResultSearchBar(
    searchQuery: String,
    openSearch: (String) -> Unit,
) {
    // A blank query renders no search bar at all, so the toolbar then holds only the optional
    // filter row.
    if (searchQuery.isNotBlank()) {
        val searchDescription = stringResource(R.string.accessibility_header_search_icon)
        // Back and clear both reopen search with an empty query. Gaining focus reopens search with
        // the current query so it can be edited there, and losing focus does nothing.
        SearchToolbar(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 8.dp)
                .semantics {
                    contentDescription = searchDescription
                },
            value = inputValue(searchQuery),
            onBack = { openSearch("") },
            onFocusChanged = { if (it) openSearch(searchQuery) },
            onClear = { openSearch("") },
        )
    }
}
