/*
 * Renders two SearchBoxAutoComplete variants stacked in a padded Column for the Compose preview
 * pane. Each variant keeps its own remembered query, so typing and cancel work in the interactive
 * preview. The first starts with a partial query and suggestions that share its prefix in mixed
 * case. The second starts empty and sets additionalActionWidth. Both pass a 52 dp Spacer as
 * trailing content.
 */
package com.pelmebex.ui.foundation.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

/**
 * Silences the static-analysis rules for long functions and literal numbers such as the dp values
 * below.
 */
@Suppress("LongMethod", "MagicNumber")
@Preview
@Composable
private fun SearchBoxAutoCompletePreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background.subtle)
            .padding(horizontal = 16.dp, vertical = 60.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps this state across recompositions of the Column lambda. onQueryChanged
        // writes back each edit, and onCancelClicked resets the query to an empty string.
        var autoCompleteQuery by remember { mutableStateOf("camiseta manga lar") }
        // The suggestions list is fixed; it does not change as the query changes.
        SearchBoxAutoComplete(
            query = autoCompleteQuery,
            placeholder = "¿Qué estás buscando?",
            suggestions = listOf(
                "camiseta manga larga",
                "camiseta manga larga blanca",
                "camiseta manga larga cuello redondo",
                "CAMISETA MANGA LARGA FLUIDA AZUL"
            ),
            onQueryChanged = { autoCompleteQuery = it },
            onSearchClicked = {},
            onCancelClicked = { autoCompleteQuery = "" },
            onSuggestionClicked = {}
        ) {
            // The trailing lambda only reserves 52 dp of height inside SearchBoxAutoComplete.
            Spacer(modifier = Modifier.height(52.dp))
        }

        // This state is separate from the first box's state, so edits in one preview leave the
        // other unchanged.
        var query by remember { mutableStateOf("") }
        SearchBoxAutoComplete(
            query = query,
            placeholder = "¿Qué estás buscando?",
            suggestions = listOf("Camiseta blanca", "mango camiseta", "mango Camiseta básica", "Camiseta negra"),
            onQueryChanged = { query = it },
            onSearchClicked = {},
            onCancelClicked = { query = "" },
            onSuggestionClicked = {},
            additionalActionWidth = 16.dp
        ) {
            Spacer(modifier = Modifier.height(52.dp))
        }
    }
}
