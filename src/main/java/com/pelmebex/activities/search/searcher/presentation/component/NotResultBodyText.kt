/*
 * Renders the body shown when a search has no results. When isNotFound is true it shows a title
 * containing the query and an explanatory paragraph; otherwise it shows an empty state with a
 * retry action. The caller's modifier goes to the outer container of whichever branch is drawn,
 * and onRetryClick is used only by the empty-state branch.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun NotResultBodyText(
    query: String,
    isNotFound: Boolean,
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    if (isNotFound) {
        NotFoundHeader(modifier, query)
    } else {
        EmptyHeader(modifier, onRetryClick)
    }
}

@Composable
private fun NotFoundHeader(modifier: Modifier, query: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The query is inserted into the title string and the result is uppercased; the 8dp bottom
        // padding separates the title from the body copy below it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = stringResource(R.string.search_noResults_title, query).uppercase(),
            textSpec = TextSpec.Title.M
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.search_noResult_bodycopy),
            textSpec = TextSpec.Body.M
        )
    }
}

@Composable
private fun EmptyHeader(modifier: Modifier = Modifier, onRetryClick: () -> Unit) {
    // The caller's retry callback is passed through unchanged as the empty state's button action.
    EmptyState(
        modifier = modifier,
        onButtonClick = onRetryClick,
    )
}
