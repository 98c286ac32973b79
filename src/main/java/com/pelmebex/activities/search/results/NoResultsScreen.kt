/*
 * Shows the empty-results state of a search. It reads the current query from ResultsVM as
 * lifecycle-aware state. When that query has text, it stacks a centered title naming the query, a
 * body message and a recommendations carousel. A blank query renders nothing, so the caller can
 * host this composable unconditionally. The passed view model and callback hand recommendations
 * and navigation to CarouselRecommendations.
 */
package com.pelmebex.activities.search.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel
import com.pelmebex.activities.search.menu.presentation.components.CarouselRecommendations
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun NoResultsScreen(
    modifier: Modifier = Modifier,
    resultsVM: ResultsVM,
    recommendationsVM: RecommendationsViewModel,
    onTargetDestination: (TargetDestination) -> Unit,
) {
    // Collection pauses while the owning lifecycle is below STARTED, and each new value recomposes
    // this function.
    val query by resultsVM.queryState.collectAsStateWithLifecycle()

    // For a blank query such as "  ", no column is emitted at all, leaving the slot empty.
    if (query.query.isNotBlank()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The query text fills the placeholder of the title string resource.
            Text(
                text = stringResource(R.string.search_noResult_title, query.query),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                textSpec = TextSpec.Title.L,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.search_noResult_bodycopy),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 40.dp),
                textSpec = TextSpec.Body.M.Light,
                textAlign = TextAlign.Center
            )

            // Passes the same 8.dp that ResultsLegacy uses as horizontal padding around this
            // screen.
            CarouselRecommendations(
                recommendationsViewModel = recommendationsVM,
                onTargetDestination = onTargetDestination,
                modifier = Modifier
                    .ignoreHorizontalParentPadding(8.dp)
                    .fillMaxWidth()
            )
        }
    }
}
