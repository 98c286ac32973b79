/*
 * Shows recent search queries under a heading as one horizontally scrolling row of clickable
 * texts. RecentSearchList supplies the heading, tag and scrolling, and RecentSearchItems lays out
 * the queries. Clicking a query passes its original string to openResults.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.search.searcher.presentation.searcherTag
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Queries appear in the order given. An empty list still shows the heading above an empty row.
 */
@Composable
fun RecentSearchList(
    modifier: Modifier,
    lastQueries: List<String>,
    openResults: (String) -> Unit,
) {
    Column(
        modifier = modifier.searcherTag(recentSearch),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.search_searchRecents),
            modifier = Modifier.padding(start = 16.dp),
            textSpec = TextSpec.Uppercase.M
        )
        // fillMaxWidth sets a full-width viewport, and horizontalScroll lets the row extend past
        // it.
        RecentSearchItems(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .horizontalScroll(rememberScrollState()),
            itemsList = lastQueries,
            openResults = openResults
        )
    }
}

@Composable
fun RecentSearchItems(
    modifier: Modifier = Modifier,
    itemsList: List<String>,
    openResults: (String) -> Unit
) {
    Row(modifier, Arrangement.Start, Alignment.Top) {
        // Every item gets 16dp start padding, and only the last also gets 16dp end padding, so the
        // row has equal margins at both ends. With three items, only index 2 gets the end padding.
        // A single item at index 0 is also the last, so it gets both. Capitalization affects
        // display only, because openResults receives the unchanged item.
        itemsList.forEachIndexed { index, item ->
            Text(
                text = item.capitalize(Locale.current),
                textSpec = TextSpec.Body.M,
                modifier = Modifier
                    .padding(start = 16.dp, end = if (itemsList.lastIndex == index) 16.dp else 0.dp)
                    .clickable { openResults(item) }
                    .testTag("searcher:$recentSearch")
            )
        }
    }
}

/**
 * Used for the column's searcherTag and inside every item's test tag, so all items share the tag
 * "searcher:recentSearch".
 */
private const val recentSearch = "recentSearch"
