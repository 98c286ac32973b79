/*
 * Builds a lazy-list item for the suggestions screen: a full-width uppercase title, a carrousel of
 * product grid items whose clicks go to openProductDetail, and a 20 dp spacer below. The title's
 * string resource depends on state.isLastSeenItems, so the same item serves both recently viewed
 * products and recommendations. The carrousel's products come from state.productGridItems in
 * either case.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.ImageItem
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Lazy list item with the last seen or recommended products carrousel.
 */
internal fun productSuggestionsItem(
    state: SuggestionUiState,
    openProductDetail: (ImageItem) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val recentItemsText = stringResource(
        id = if (state.isLastSeenItems) {
            // Chosen when isLastSeenItems is true; otherwise the recommendation title below is
            // used.
            R.string.home_lastViewed
        } else {
            R.string.tabSearch_crossSelling_personalization_recommended_title
        }
    )

    Text(
        text = recentItemsText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        style = TextSpec.Uppercase.M,
    )
    LastSeenGridCarrousel(
        modifier = Modifier
            .fillMaxSize()
            .testTag("searcher:lastSeen"),
        itemsList = state.productGridItems,
        onClickItem = openProductDetail
    )
    Spacer(modifier = Modifier.height(20.dp))
}
