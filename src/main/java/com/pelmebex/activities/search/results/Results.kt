/*
 * Renders the search results screen. ResultsRoute collects the query state and results from
 * ResultsVM and shows a search toolbar only when the query is not blank. It hands the query, its
 * type and the view models to ResultsLegacy, which draws the body. Every toolbar action clears the
 * query prepared in DiscoverVM before calling openSearch. A grid extension builds a full-width
 * filter button.
 */
package com.pelmebex.activities.search.results

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverVM
import com.pelmebex.activities.inspiration.product.discover.presentation.SearchVM
import com.pelmebex.activities.search.base.components.SearchToolbar
import com.pelmebex.activities.search.base.presentation.inputValue
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.button.SecondaryButton

import timber.log.Timber

@Composable
fun ResultsRoute(
    vm: ResultsVM = hiltViewModel(),
    discoverVM: DiscoverVM,
    searchVM: SearchVM,
    openSearch: (String) -> Unit,
    openDetail: (Id) -> Unit = {},
    loadItems: (List<Int>) -> Unit = {},
    toggleFavourite: (ProductItem) -> Unit = {},
    openDestination: (TargetDestination) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // collection pauses when the screen goes to the background.
    val queryState by vm.queryState.collectAsStateWithLifecycle()
    // Reading results in the log below is what keeps this flow collected while the screen is
    // composed.
    val results by vm.results.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            if (queryState.query.isNotBlank()) {
                // Editing and back both reopen search with an empty query, while the search action
                // passes the current query on.
                SearchToolbar(
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 8.dp),
                    value = inputValue(queryState.query),
                    onValueChange = {
                        discoverVM.prepareQuery("")
                        openSearch("")
                    },
                    onSearch = {
                        // The prepared query is cleared before search reopens with the current
                        // query.
                        discoverVM.prepareQuery("")
                        openSearch(queryState.query)
                    },
                    onBack = {
                        discoverVM.prepareQuery("")
                        openSearch("")
                    }
                )
            }
        }
    ) { paddingValues ->
        Surface {
            // The recommendations view model comes from the ResultsVM instance, not from a
            // separate hiltViewModel call.
            ResultsLegacy(
                query = queryState.query,
                type = queryState.type,
                discoverVM = discoverVM,
                searchVM = searchVM,
                resultsVM = vm,
                recommendationsVM = vm.recommendationsVM,
                openDestination = openDestination,
                modifier = Modifier.fillMaxSize()
            )

            // Runs on every recomposition of this Surface content, so one message is logged each
            // time results changes.
            Timber.d("$results is used to fire collection and save to recents")
        }
    }
}

/**
 * Adds one grid item spanning every column via maxLineSpan; the "filter" content type keeps its
 * composition reuse apart from other item types.
 */
private fun LazyGridScope.filterButton(
    openFilters: () -> Unit = {}
) = item(
    span = { GridItemSpan(maxLineSpan) },
    contentType = "filter"
) {
    // The "filtersButton" test tag lets UI tests find this button.
    SecondaryButton(
        text = stringResource(id = R.string.filter_button),
        onClick = openFilters,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 16.dp)
            .testTag("filtersButton")
    )
}
