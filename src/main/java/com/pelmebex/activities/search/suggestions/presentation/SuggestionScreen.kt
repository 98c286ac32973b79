/*
 * Draws the search suggestion screen. It shows a toolbar bound to the view model's query and a
 * lazy list whose rows come from suggestionScreenItems, along with the pieces those rows are built
 * from. The screen collects state and brandSelected from SuggestionVM, reports each user action to
 * the view model, and leaves navigation to the caller's lambdas. The pieces are a fixed-column
 * image grid for last-seen items and a list that shows either recent searches as wrapping chips or
 * suggestions whose matched part is drawn in a light style.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.search.base.components.SearchToolbar
import com.pelmebex.activities.search.suggestions.domain.SearchQuery
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.ui.foundation.DeprecatedChip
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.placeholder
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.text.toSpanStyle
import com.pelmebex.ui.utils.stringResource

import kotlin.math.ceil

/**
 * Entry composable for the suggestions page. The view model comes from Hilt by default, and every
 * navigation step goes out through the lambda parameters.
 */
@Composable
internal fun SuggestionScreen(
    vm: SuggestionVM = hiltViewModel(),
    openDestination: (TargetDestination) -> Unit,
    onBackClick: () -> Unit,
    openBarCodeScanner: () -> Unit,
    openResults: (SearchQuery) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // recomposes the screen whenever state or brandSelected emits.
    val state by vm.state.collectAsStateWithLifecycle()
    val brandSelected by vm.brandSelected.collectAsStateWithLifecycle()
    // The carrousel flag is true only with four or more last-seen items, so three or fewer give
    // false.
    val showLastSeenCarrousel = state.lastSeenItems.size > 3
    // The system back gesture first calls vm.closeSearch and then onBackClick. The toolbar's own
    // back button only calls onBackClick.
    BackHandler {
        vm.closeSearch()
        onBackClick()
    }
    // The effect is keyed on the boolean. It runs once on first composition and again each time
    // isRecentSearch flips, and it passes the new value to the view model.
    LaunchedEffect(state.isRecentSearch()) {
        vm.searchOpened(state.isRecentSearch())
    }

    // In the toolbar callbacks, submitting calls openResults before vm.searchResultsOpen, and the
    // barcode button calls vm.barcodeScanner before openBarCodeScanner. The view model owns the
    // query, and each edit goes through searchQueryChange.
    Scaffold(
        topBar = {
            SearchToolbar(
                modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 8.dp),
                autoFocus = true,
                brand = stringResource(brandSelected),
                query = vm.query,
                onQueryChanged = { vm.searchQueryChange(it) },
                onClearSearch = { vm.searchSubmit() },
                onSubmitSearch = { openResults(it);vm.searchResultsOpen() },
                onBackClick = { onBackClick() },
                onBarCodeClick = {
                    vm.barcodeScanner()
                    openBarCodeScanner()
                },
            )
        },
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorSpec.Background1)
                .padding(horizontal = 16.dp),
        ) {
            // All list rows are emitted by suggestionScreenItems from the collected state, the
            // carrousel flag and the two navigation lambdas.
            suggestionScreenItems(
                showLastSeenCarrousel = showLastSeenCarrousel,
                vm = vm,
                state = state,
                openResults = openResults,
                openDestination = openDestination,
            )
        }
    }
}

/**
 * Lays out itemsList row by row in columnCount equal-width cells. A click turns the item into a
 * destination through targetDestination and passes that to onClickItem.
 */
@Composable
fun LastSeenGridCarrousel(
    modifier: Modifier = Modifier,
    itemsList: List<SimpleItem>,
    columnCount: Int = 3,
    targetDestination: (SimpleItem) -> TargetDestination,
    onClickItem: (TargetDestination) -> Unit,
) {
    Column(modifier = modifier) {
        val itemCount = itemsList.size
        // Calcula el número de filas con división exacta, redondeando hacia arriba
        val rowCount = ceil(itemCount / columnCount.toDouble()).toInt()
        // For example, 7 items in 3 columns give 3 rows. Index i * columnCount + j fills cells 0
        // to 6, and cells 7 and 8 stay empty.
        for (i in 0 until rowCount) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                for (j in 0 until columnCount) {
                    val index = i * columnCount + j
                    // Every cell gets weight 1, even an empty one. This keeps the last row's items
                    // the same width as the rows above instead of stretching them.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(1.dp),
                    ) {
                        if (index < itemCount) {
                            val item = itemsList[index]
                            // A last-seen item without imageUrl throws IllegalArgumentException
                            // here, which fails composition of the whole grid.
                            val imageUrl = requireNotNull(item.imageUrl) { "LastSeenEntity needs an imageURL" }
                            ProductItem(
                                modifier = Modifier.clickable { onClickItem(targetDestination(item)) },
                                imgURL = imageUrl,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ProductItem(modifier: Modifier = Modifier, imgURL: String) {
    // The height is the width divided by the ratio, so a cell 100 dp wide is 140 dp tall. The
    // image is cropped to fill that box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(0.71428571428f),
        contentAlignment = Alignment.Center,
    ) {
        NewImage(path = imgURL, contentScale = ContentScale.Crop, placeholder = { })
    }
}

/**
 * Puts the header above one of two list styles. isRecentSearch chooses chips for recent searches
 * or rows with highlighting for suggestions, and both pass the tapped string to openResults.
 */
@Composable
fun ItemsList(
    modifier: Modifier = Modifier,
    itemsList: List<String>,
    query: String,
    openResults: (String) -> Unit,
    isRecentSearch: Boolean,
    header: @Composable (Modifier) -> Unit = { },
) {
    Column(modifier = modifier) {
        // The header receives a modifier with 24 dp bottom padding, which spaces it from the list.
        // The default header draws nothing.
        header(Modifier.padding(bottom = 24.dp))
        if (isRecentSearch) {
            RecentSearchList(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorSpec.Background1),
                itemsList = itemsList,
                openResults = openResults,
            )
        } else {
            SuggestionList(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorSpec.Background1),
                itemsList = itemsList,
                query = query,
                openResults = openResults,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecentSearchList(
    modifier: Modifier = Modifier,
    itemsList: List<String>,
    openResults: (String) -> Unit,
) {
    // FlowRow wraps chips onto new lines when a line is full. The gap is 12 dp between chips and,
    // from each chip's bottom padding, 16 dp between lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
    ) {
        // Every chip carries the same test tag, so tests find them as a group rather than one by
        // one.
        itemsList.forEach {
            RecentSearchItem(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .testTag("searcher:recentSearch"),
                text = it,
                click = openResults,
            )
        }
    }
}

@Composable
fun RecentHeader(modifier: Modifier = Modifier) {
    Text(modifier = modifier, text = stringResource(R.string.search_searchRecents), textSpec = TextSpec.Uppercase.M, textAlign = TextAlign.Center)
}

/**
 * The chip has no background, and a tap sends its own text back through click.
 */
@Composable
fun RecentSearchItem(modifier: Modifier = Modifier, text: String, click: (String) -> Unit) {
    DeprecatedChip(
        text = text, modifier = modifier.placeholder(false, shape = RoundedCornerShape(100.dp)),
        hasBackground = false,
    ) {
        click(text)
    }
}

@Composable
fun SuggestionList(modifier: Modifier = Modifier, itemsList: List<String>, query: String, openResults: (String) -> Unit) {
    // The rows are spread evenly down the column, and each row fills the width and carries the
    // shared suggestion test tag.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
    ) {
        itemsList.forEach {
            SuggestionItem(
                Modifier.fillMaxWidth().testTag("searcher:searchSuggestion"), query = query, text = it,
                click = openResults,
            )
        }
    }
}

@Composable
fun SuggestionItem(modifier: Modifier = Modifier, query: String, text: String, click: (String) -> Unit) {
    // Padding is applied before clickable, so the 12 dp vertical padding lies outside the click
    // area. Tapping anywhere on the rest of the row sends the full suggestion text.
    Row(
        modifier
            .padding(vertical = 12.dp)
            .clickable { click(text) },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = R.drawable.ic_small_search,
        )
        Text(
            text = buildAnnotatedString {
                // The match is case-sensitive. The text before the first occurrence of the trimmed
                // query is drawn in the regular style, then the query as typed, surrounding spaces
                // included, in the light style, then the text after that occurrence in the regular
                // style. For example, query "jean" and
                // text "jeans" give a light "jean" and a regular "s".
                if (text.contains(query.trim())) {
                    // If the trimmed query is blank, it matches at index 0. The regular prefix is
                    // then empty, the light part is the query as typed, and the whole text follows
                    // in the regular style.
                    val matchStart = text.indexOf(query.trim())
                    // queryTrimmed holds the text after the match. For example, query " jean " on
                    // text "blue jeans" trims to "jean", matchStart is 5, and this suffix is "s".
                    // The row then shows "blue ", the light " jean " and "s".
                    val queryTrimmed = text.substring(matchStart + query.trim().length)
                    withStyle(TextSpec.Body.M.Regular.toSpanStyle()) {
                        append(text.substring(0, matchStart))
                    }
                    withStyle(TextSpec.Body.M.Light.toSpanStyle()) {
                        append(query)
                    }
                    withStyle(TextSpec.Body.M.Regular.toSpanStyle()) {
                        append(queryTrimmed)
                    }
                } else {
                    // When the trimmed query does not occur in the text, the whole suggestion is
                    // drawn in the light style with no regular part.
                    withStyle(TextSpec.Body.M.Light.toSpanStyle()) {
                        append(text)
                    }
                }
            },
        )
    }
}
