/*
 * Draws a top app bar whose title slot holds either a plain title or a search text field, chosen
 * by the ToolbarState subtype. Toolbar reads the state once and decides three things from it:
 * SearchBox or Title for the title, whether a back arrow appears, and which action icon shows.
 * Callers own the query and are told of changes through toggleSearch and updateSearch.
 */
package com.pelmebex.activities.client.choosecountry.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.activities.client.choosecountry.presentation.state.ToolbarState
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextField
import com.pelmebex.ui.foundation.TopAppBar
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun Toolbar(
    title: String,
    state: ToolbarState,
    modifier: Modifier = Modifier,
    toggleSearch: () -> Unit = {},
    updateSearch: (String) -> Unit = {}
) {

    // Only the Active state gets the back arrow and the search box. Both the back arrow and the
    // search icon call toggleSearch.
    TopAppBar(
        title = {
            if (state is ToolbarState.Available.Active) {
                SearchBox(query = state.query, updateQuery = updateSearch)
            } else {
                Title(title = title)
            }
        },
        modifier = modifier,
        navigationIcon = if (state is ToolbarState.Available.Active) createIcon(toggleSearch) else null,
        actions = {
            if (state is ToolbarState.Available.Inactive) {
                IconButton(
                    icon = R.drawable.ic_search_outline,
                    modifier = Modifier.testTag("buttonSearch"),
                    onClick = toggleSearch
                )
            } else if (state.isQuerying()) {
                // This clears the query by sending an empty string to updateSearch rather than
                // calling toggleSearch.
                IconButton(
                    icon = R.drawable.ic_close_m,
                    onClick = { updateSearch("") }
                )
            }
        })

}

/**
 * Returns a lambda rather than composing directly, so the call site can pass null instead when
 * search is not active.
 */
private fun createIcon(onClick: () -> Unit): (@Composable () -> Unit) = {

    IconButton(
        icon = R.drawable.ic_arrow_back,
        modifier = Modifier.testTag("backButton"),
        onClick = onClick,
    )

}

@Composable
private fun SearchBox(
    query: String,
    updateQuery: (String) -> Unit,
) {

    // The field is fully controlled: it shows query and sends each edit to updateQuery, so the
    // text changes only when the caller supplies a new state.
    TextField(
        value = query,
        placeholder = stringResource(id = R.string.country_iosSearchCountry),
        onValueChange = updateQuery,
        modifier = Modifier.testTag("inputCountry"),
        singleLine = true,
    )

}

@Composable
private fun Title(title: String) {

    Text(text = title, textSpec = TextSpec.Title.M)

}

/**
 * The previews render the Unavailable and Inactive states, plus the Active state with an empty
 * query and with a typed one.
 */
@Composable
private fun ToolbarInitialPreview() {

    Toolbar(
        title = "Selecciona tu país e idioma",
        state = ToolbarState.Unavailable
    )

}

@Composable
private fun ToolbarLoadedPreview() {

    Toolbar(
        title = "Selecciona tu país e idioma",
        state = ToolbarState.Available.Inactive
    )

}

@Composable
private fun ToolbarLoadedFilterEmptyPreview() {

    Toolbar(
        title = "Selecciona tu país e idioma",
        state = ToolbarState.Available.Active("")
    )

}

@Composable
private fun ToolbarFilteringPreview() {

    Toolbar(
        title = "Selecciona tu país e idioma",
        state = ToolbarState.Available.Active("USA")
    )

}
