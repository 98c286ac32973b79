/*
 * Renders the country screen's top bar, switching its content on the ToolbarState it receives.
 * Available.Active shows a back button, a clear button and a search field bound to its query.
 * Available.Inactive shows a search button and the title, and any other state shows only the
 * title. The composable keeps no state of its own: callers own the query and search mode and react
 * through the two callbacks, which default to no-ops.
 */
@file:JvmName("ToolbarKt")

package com.pelmebex.activities.client.choosecountry.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextField
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun Toolbar(
    title: String,
    state: ToolbarState,
    modifier: Modifier = Modifier,
    onToggleSearch: () -> Unit = {},
    onSearchQueryChange: (query: String) -> Unit = {},
) {
    Topbar(false,
        modifier = modifier,
        navigation = {
            if (state is ToolbarState.Available.Active) {
                // The back arrow leaves search through the same onToggleSearch callback the search
                // button uses, so the caller flips between the two states.
                IconButton(
                    icon = R.drawable.ic_arrow_back,
                    contentDescription = stringResource(R.string.accessibility_back_button),
                    modifier = Modifier.testTag("backButton"),
                    onClick = onToggleSearch,
                )
            }
        },

        actions = {
            if (state is ToolbarState.Available.Inactive) {
                IconButton(
                    icon = R.drawable.ic_search_outline,
                    modifier = Modifier.testTag("buttonSearch"),
                    onClick = onToggleSearch,
                )
            } else if (state is ToolbarState.Available.Active) {
                // Clears the query by sending an empty string rather than toggling, so the bar
                // stays in search mode.
                IconButton(
                    icon = R.drawable.ic_close_m,
                    onClick = { onSearchQueryChange("") },
                )
            }
        },

        title = {
            if (state is ToolbarState.Available.Active) {
                // The field only shows state.query and reports each edit through
                // onSearchQueryChange, so the caller must pass the new query back in state for the
                // text to change.
                TextField(
                    value = state.query,
                    placeholder = stringResource(R.string.country_iosSearchCountry),
                    onValueChange = onSearchQueryChange,
                    modifier = Modifier.testTag("inputCountry"),
                    autoFocus = true,
                )
            } else {
                Text(
                    text = title,
                    textSpec = TextSpec.Title.L,
                )
            }
        }
    )
}

@PreviewLightDark
@Composable
private fun ToolbarInitialPreview() {
    // Unavailable renders neither navigation nor actions, just the title.
    Toolbar(title = "Selecciona tu país e idioma", state = ToolbarState.Unavailable)
}

@PreviewLightDark
@Composable
private fun ToolbarLoadedPreview() {
    Toolbar(title = "Selecciona tu país e idioma", state = ToolbarState.Available.Inactive)
}

@PreviewLightDark
@Composable
private fun ToolbarLoadedFilterEmptyPreview() {
    Toolbar(title = "Selecciona tu país e idioma", state = ToolbarState.Available.Active(""))
}

@PreviewLightDark
@Composable
private fun ToolbarFilteringPreview() {
    Toolbar(title = "Selecciona tu país e idioma", state = ToolbarState.Available.Active("USA"))
}
