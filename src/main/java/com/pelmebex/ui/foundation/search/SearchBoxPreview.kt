/*
 * Shows two SearchBox variants in a Compose preview, separated by a 40 dp Spacer. The first is a
 * plain box. The second adds an icon from R.drawable.ic_scan_l and an additional-action handler.
 * Each box keeps its own remembered query, so edits and cancel affect only that box.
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
import com.pelmebex.ui.R
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background

/**
 * Only MagicNumber is suppressed, to allow the literal dp sizes.
 */
@Suppress("MagicNumber")
@Preview
@Composable
private fun SearchBoxPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background.subtle)
            .padding(horizontal = 10.dp, vertical = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // onQueryChanged stores each edit here, and onCancelClicked clears the query to an empty
        // string, which recomposes the box.
        var query by remember { mutableStateOf("") }
        SearchBox(
            query = query,
            placeholder = "¿Qué estás buscando?",
            onQueryChanged = { query = it },
            onSearchClicked = {},
            onCancelClicked = { query = "" }
        )

        // With Arrangement.Top, this Spacer is the only gap between the two boxes.
        Spacer(modifier = Modifier.height(40.dp))

        // This state is independent, so the second box starts empty and does not follow the first.
        var queryWithAdditionalAction by remember { mutableStateOf("") }
        // Passes the extra icon with an empty content description and a no-op click handler.
        SearchBox(
            query = queryWithAdditionalAction,
            placeholder = "¿Qué estás buscando?",
            additionalIcon = R.drawable.ic_scan_l,
            additionalContentDescription = "",
            onQueryChanged = {
                queryWithAdditionalAction = it
            },
            onSearchClicked = {},
            onCancelClicked = { queryWithAdditionalAction = "" },
            onAdditionalActionClicked = {}
        )
    }
}
