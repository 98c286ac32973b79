/*
 * Lays out a collection section as a top-aligned, start-aligned column. It shows a full-width
 * header with the caller's title and subtitle, then an 8 dp spacer, then two full-width image menu
 * items whose text is fixed here rather than taken from the parameters.
 */
package com.pelmebex.activities.search.menu.components.collectiongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CollectionGroup(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The view-more control is always made visible, and clicking it runs an empty lambda.
        TopSection(
            Modifier.fillMaxWidth(),
            onViewMoreClicked = {},
            title = title,
            subtitle = subtitle,
            isViewMoreVisible = true
        )
        Spacer(Modifier
            .fillMaxWidth()
            .height(8.dp))
        ImageMenuItem(Modifier.fillMaxWidth(), subtitle = "Party and events", title = "Special occasion looks")
        ImageMenuItem(Modifier.fillMaxWidth(), title = "Party and events", subtitle = null)
    }
}
