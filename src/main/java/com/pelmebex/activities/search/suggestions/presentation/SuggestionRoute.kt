/*
 * Shows the search suggestions screen. SuggestionRoute collects the view model's state and sends
 * typing, clearing, submitting, barcode, back and tap events to the view model or to navigation
 * callbacks. The stateless SuggestionsScreen then draws a toolbar above a lazy list of
 * recent-search chips and an optional product item. When the state asks for query suggestions, a
 * full-size list with an opaque background is drawn over that list in the same Box. Tapping a
 * recent-search chip or a query suggestion both call openResults with the chosen text, which
 * reaches viewModel.onSuggestionsClick.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.components.SearchToolbar
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.ImageItem
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.selector.SelectorChip
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun SuggestionRoute(
    viewModel: SuggestionViewModel = hiltViewModel(),
    openProductDetail: (id: Id, source: String) -> Unit,
    onBackClick: () -> Unit,
    openBarCodeScanner: () -> Unit
) {
    // The state is collected in a lifecycle-aware way, so updates are only gathered while the
    // lifecycle is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The system back gesture and the toolbar's back button share this action, so both tell the
    // view model the search closed before onBackClick leaves the screen.
    val closeSearchAction = {
        viewModel.closeSearch()
        onBackClick.invoke()
    }
    val navigation = localNavigator.current
    BackHandler(
        onBack = closeSearchAction
    )
    // Keyed on isRecentSearch, so the effect runs on first composition and again each time the
    // flag flips, passing the current value to searchOpened.
    LaunchedEffect(state.isRecentSearch) {
        viewModel.searchOpened(state.isRecentSearch)
    }
    // Product taps always report the same fixed source string together with the item's id.
    SuggestionsScreen(
        placeHolder = stringResource(
            id = R.string.searchbox_default_text
        ),
        query = viewModel.query,
        state = state,
        onClearText = {
            viewModel.clearQuery()
        },
        closeSearch = closeSearchAction,
        onSearchClicked = {
            viewModel.onSearchClick()
        },
        onBarcodeClicked = {
            viewModel.scannerOpened()
            openBarCodeScanner.invoke()
        },
        openResults = { query ->
            viewModel.onSuggestionsClick(query)
        },
        onQueryChange = {
            viewModel.updateQuery(it)
        },
        openProductDetail = { item ->
            openProductDetail.invoke(item.id, "search_bar:cross_selling:last_seen")
        }
    )
}

@Composable
private fun SuggestionsScreen(
    placeHolder: String,
    query: TextFieldValue,
    state: SuggestionUiState,
    onClearText: () -> Unit,
    closeSearch: () -> Unit,
    onSearchClicked: () -> Unit,
    onBarcodeClicked: () -> Unit,
    openResults: (String) -> Unit,
    onQueryChange: (TextFieldValue) -> Unit,
    openProductDetail: (ImageItem) -> Unit
) {
    Scaffold(
        backgroundColor = background.default,
        topBar = {
            SuggestionsTopBar(
                placeHolder,
                closeSearch,
                query,
                onQueryChange,
                onClearText,
                onSearchClicked,
                onBarcodeClicked,
            )
        },
    ) {
        // Box stacks its children in declaration order, so QuerySuggestions, declared after
        // ProductSuggestions, draws on top. Its fillMaxSize and opaque background hide the list
        // beneath while it is shown.
        Box(
            Modifier
                .padding(it)
                .padding(horizontal = 16.dp),
            Alignment.TopStart
        ) {
            ProductSuggestions(
                state = state,
                openResults = openResults,
                openProductDetail = openProductDetail
            )
            if (state.showQuerySuggestions) {
                QuerySuggestions(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(background.default)
                        .padding(top = 8.dp),
                    itemsList = state.queryItems,
                    openResults = openResults
                )
            }
        }
    }
}

@Composable
private fun ProductSuggestions(
    state: SuggestionUiState,
    openResults: (String) -> Unit,
    openProductDetail: (ImageItem) -> Unit
) {
    // The 24dp top padding applies to the whole list, not to each item.
    LazyColumn(Modifier.padding(top = 24.dp)) {
        // Recent searches and query suggestions both read state.queryItems. isRecentSearch decides
        // whether those strings appear here as recent-search chips.
        this.recentSearchItems(
            items = state.queryItems,
            isRecentSearch = state.isRecentSearch,
            onItemClick = openResults
        )
        // The product item is added after the recent-search block, so it sits below it or at the
        // top when that block is absent.
        if (state.showLastSeenCarrousel) {
            item(content = productSuggestionsItem(state, openProductDetail))
        }
    }
}

/**
 * Adds at most one lazy item, holding the header, the chips and a 40dp spacer, and only when
 * isRecentSearch is true and items is non-empty. Otherwise nothing is added and the list starts
 * with whatever follows.
 */
private fun LazyListScope.recentSearchItems(
    items: List<String>,
    isRecentSearch: Boolean,
    onItemClick: (String) -> Unit
) {
    if (isRecentSearch && items.isNotEmpty()) {
        item {
            Column(Modifier.fillMaxWidth()) {
                RecentHeader(
                    Modifier.padding(bottom = 16.dp)
                )
                RecentSearchList(
                    Modifier
                        .fillMaxWidth()
                        .background(background.default),
                    itemsList = items,
                    openResults = onItemClick
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

@Composable private fun SuggestionsTopBar(
    placeHolder: String,
    closeSearch: () -> Unit,
    value: TextFieldValue,
    onQueryChange: (TextFieldValue) -> Unit,
    onClearText: () -> Unit,
    onSearchClicked: () -> Unit,
    onBarcodeClicked: () -> Unit
) {
    // The toolbar's onBack is closeSearch, so it takes the same path as the system back gesture.
    SearchToolbar(
        Modifier.padding(start = 16.dp, end = 8.dp, top = 8.dp),
        true,
        placeHolder,
        value,
        onValueChange = onQueryChange,
        onClear = onClearText,
        onSearch = onSearchClicked,
        onBack = closeSearch,
        onBarcode = onBarcodeClicked
    )
}

/**
 * Lays out items in a fixed grid of `columns` equal-width cells per row, built from Rows and
 * weighted Boxes, with no lazy loading. For example, 7 items with 3 columns gives ceil(7/3.0) = 3
 * rows, and the last row holds positions 6, 7 and 8. Only position 6 exists, yet all three Boxes
 * are still created with weight 1f, so the single image keeps the same width as the cells above.
 * An empty list gives 0 rows and draws nothing.
 */
@Composable
fun LastSeenGridCarrousel(
    modifier: Modifier = Modifier,
    itemsList: List<ImageItem>,
    columns: Int = 3,
    onClickItem: (ImageItem) -> Unit,
) {
    Column(modifier) {
        // Items are laid out row by row, [columns] cells per row; the last row may have empty cells
        val rows = Math.ceil(itemsList.size / columns.toDouble()).toInt()
        for (row in 0 until rows) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                for (col in 0 until columns) {
                    // Row-major index: with 3 columns, row 1 and column 2 give 2 + 1 × 3 = 5.
                    val position = col + (row * columns)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(1.dp)
                    ) {
                        if (position < itemsList.size) {
                            val entity = itemsList[position]
                            val modifier = Modifier
                                .clickable {
                                    onClickItem(entity)
                                }
                            // Each item must have an imageUrl. A null value throws
                            // IllegalArgumentException during composition instead of drawing a
                            // blank cell.
                            ProductItem(
                                modifier = modifier,
                                imgURL = entity.imageUrl ?: throw IllegalArgumentException(
                                    "LastSeenEntity needs an imageURL",
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ProductItem(
    modifier: Modifier = Modifier,
    imgURL: String
) {
    // The ratio is width over height, about 5:7, so a cell 100dp wide is about 140dp tall.
    // ContentScale.Crop fills that box and trims any overflow.
    Box(modifier = modifier.fillMaxWidth().aspectRatio(0.71428573f), contentAlignment = Alignment.Center) {
        // The loading slot is an empty lambda, so nothing shows while the image loads.
        NewImage(
            imgURL,
            scale = ContentScale.Crop,
            loading = {},
            error = null
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecentSearchList(
    modifier: Modifier = Modifier,
    itemsList: List<String>,
    openResults: (String) -> Unit
) {
    // FlowRow wraps the chips onto new lines when a row runs out of width, with 8dp gaps both
    // across and down.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
    ) {
        itemsList.forEach {
            RecentSearchItem(
                text = it,
                click = openResults,
                modifier = Modifier
                    .testTag("searcher:recentSearch")
            )
        }
    }
}

@Composable
fun RecentHeader(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.search_searchRecents),
        modifier = modifier,
        textSpec = TextSpec.Uppercase.M,
        textAlign = TextAlign.Center
    )
}

@Composable
fun RecentSearchItem(modifier: Modifier = Modifier, text: String, click: (String) -> Unit) {
    // The chip is always unselected. A tap passes its own text back, so the callback learns which
    // recent search was chosen.
    SelectorChip(
        text = text,
        selected = false,
        spec = TextSpec.Body.M,
        modifier = modifier
    ) {
        click(text)
    }
}

@Composable
fun QuerySuggestions(
    modifier: Modifier = Modifier,
    itemsList: List<String>,
    openResults: (String) -> Unit
) {
    // The analytics helper is read during composition because a CompositionLocal cannot be read
    // inside the effect's coroutine.
    val helper = localMangoAnalytics.current
    if (itemsList.isNotEmpty()) {
        // The effect sits inside the if, so it starts when the list becomes non-empty and runs
        // once, keyed on Unit. If the list empties and fills again, it leaves and re-enters
        // composition and tracks the experiment again.
        LaunchedEffect(Unit) {
            helper.trackExperiment(Experiment.SearchAutoComplete)
        }
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(24.dp), horizontalAlignment = Alignment.Start) {
        // The modifier order matters: the test tag covers the full width, while clickable comes
        // after the 40dp horizontal padding, so only the inset area responds to taps.
        itemsList.forEach { item ->
            Text(item, textSpec = TextSpec.Uppercase.M, modifier = Modifier.fillMaxWidth().testTag("searcher:searchSuggestion").padding(horizontal = 40.dp).clickable { openResults(item) })
        }
    }
}
