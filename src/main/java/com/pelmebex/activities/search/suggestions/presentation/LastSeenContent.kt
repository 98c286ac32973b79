/*
 * Renders the last seen section as one item of a lazy list: a heading, a grid carrousel of
 * recently viewed items, and spacing above and below. Item data is read from the shared UI state
 * on each composition. The carrousel receives both a view-model lookup that turns a clicked item
 * into a destination and the openDestination callback.
 */
package com.pelmebex.activities.search.suggestions.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * LastSeenContent
 *
 * Composable for last seen UI content.
 * @param[vm] Viewmodel
 * @param[openDestination] open destination function
 * @param[state] Composable state
 */
internal class LastSeenContent(
    private val vm: SuggestionVM,
    private val openDestination: (TargetDestination) -> Unit,
    private val state: State<SuggestionUiState>
) : @Composable LazyItemScope.() -> Unit {

    /**
     * The LazyItemScope parameter is not used, so the content is laid out directly in the scope of
     * the list item.
     */
    @Composable
    override operator fun invoke(p1: LazyItemScope) {
        Spacer(Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.home_lastViewed),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            textSpec = TextSpec.Uppercase.M
        )
        // Reading state.value here makes this item recompose whenever the UI state changes. A new
        // LastSeenItemClickFunction is created on each composition.
        LastSeenGridCarrousel(
            modifier = Modifier
                .fillMaxSize()
                .testTag(tag = "searcher:lastSeen"),
            items = state.value.lastSeenItems,
            onItemClick = LastSeenItemClickFunction(vm),
            openDestination = openDestination
        )
        // The 40dp spacer above and this 20dp spacer below separate the section from its
        // neighbours in the column.
        Spacer(Modifier.height(20.dp))
    }
}
