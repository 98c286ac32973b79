/*
 * Builds the search screen header, with a top bar holding a back action above an autocomplete
 * search box. SearchHeader only lays these out and passes its callbacks on. SearchAutoComplete
 * keeps the box's text in local state, starting from the query parameter. It reports edits, clears
 * and focus-loss restores through onQueryChanged, so the caller can supply a new query and
 * suggestions.
 */
package com.pelmebex.activities.search.searcher.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.search.searcher.presentation.searcherTag
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.search.SearchBoxAutoComplete

@Composable
fun SearchHeader(
    query: String,
    suggestions: List<String>,
    goToBack: () -> Unit,
    openScanner: () -> Unit,
    onCloseClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    onQueryChanged: (String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    resultHeader: @Composable ((hasFocus: Boolean) -> Unit)
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Topbar(
            stringResource(R.string.search_search_label),
            R.drawable.ic_arrow_back,
            goToBack,
            stringResource(R.string.accessibility_back_button),
            Modifier.fillMaxWidth()
        )

        SearchAutoComplete(
            query = query,
            openScanner = openScanner,
            onCloseClick = onCloseClick,
            suggestions = suggestions,
            onSearchClick = onSearchClick,
            onSuggestionClick = onSuggestionClick,
            onQueryChanged = onQueryChanged,
            resultHeader = resultHeader,
        )
    }
}

@Composable
private fun SearchAutoComplete(
    query: String,
    suggestions: List<String>,
    openScanner: () -> Unit,
    onCloseClick: () -> Unit,
    onSearchClick: (String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onQueryChanged: (String) -> Unit,
    resultHeader: @Composable ((hasFocus: Boolean) -> Unit),
) {
    // Keyed on query, so each new query from the caller rebuilds this state with that value and
    // drops any local text. Between changes, local edits drive the box. For example, with query
    // "tea" the user types "teap": the box shows "teap" at once and onQueryChanged("teap") fires.
    val hasClearComponentExpandedState = remember(query) { mutableStateOf(query) }
    val hasFocusState = rememberSaveable { mutableStateOf(true) }

    // The close label uses the same blank test as onCloseClick below. Search submits the local
    // text rather than query, so a keystroke the caller has not yet echoed back is still included.
    SearchBoxAutoComplete(
        inputText = hasClearComponentExpandedState.value,
        placeHolder = stringResource(R.string.searchbox_default_text),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
            .searcherTag("searchSuggestion"),
        textModifier = Modifier.testTag("searcher:searchSuggestion"),
        suggestions = suggestions,
        closeText = stringResource(
            if (hasClearComponentExpandedState.value.isBlank()) R.string.accessibility_icon_cross_close_text
            else R.string.accessibility_icon_cross_delete_text
        ),
        onSuggestionClick = onSuggestionClick,
        onFocusChange = { hasFocus ->
            hasFocusState.value = false

            // Losing focus restores the last submitted query
            if (!hasFocus) {
                // Here query is the composable's parameter from the latest composition, not the
                // typed text. The onValueChange lambda below shadows that name with its own
                // argument.
                hasClearComponentExpandedState.value = query
                onQueryChanged(query)
            }
        },
        onValueChange = { query ->
            hasClearComponentExpandedState.value = query
            onQueryChanged(query)
        },
        onSearchClick = { onSearchClick(hasClearComponentExpandedState.value) },
        onCloseClick = {
            val state = hasClearComponentExpandedState.value
            if (state.isBlank()) {
                // Closing takes two steps. With text "milk", the first tap clears it and reports
                // "". Only a tap on an already blank box, including one holding only whitespace,
                // reaches the caller's onCloseClick.
                onCloseClick()
            } else {
                hasClearComponentExpandedState.value = ""
                onQueryChanged("")
            }
        },
        onIconClick = openScanner,
        suggestionBackground = { hasFocus -> resultHeader(hasFocus) }
    )
}
