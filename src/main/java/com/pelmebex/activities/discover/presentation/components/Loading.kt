/*
 * Renders a loading screen: a grid of placeholder posts whose header shows a fixed list of tags,
 * with a horizontal tag row drawn over it once the grid scrolls. The grid, the header and the tag
 * row all read one grid state. Every callback is a no-op, so nothing responds to input while this
 * is shown.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.discover.domain.entity.Tag
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec

@Composable
fun Loading(showLineSelector: Boolean = false) {
    val gridState = rememberLazyGridState()
    // derivedStateOf recomposes only when the boolean flips, not on every scroll offset change,
    // and remember keeps it across recompositions.
    val showHorizontalTags by remember {
        derivedStateOf {
            // True once the first visible index moves past 0; for example, index 1 at the top
            // shows the row.
            gridState.firstVisibleItemIndex > 0
        }
    }

    // Fixed tags used as filler; each Tag receives the same string for both arguments.
    val fakeTags =
        listOf(
            Tag("Todo", "Todo"),
            Tag("Estilo de vida", "Estilo de vida"),
            Tag("Tips", "Tips"),
            Tag("Sostenibilidad", "Sostenibilidad"),
            Tag("Tendencias", "Tendencias"),
            Tag("#MangoCommunity", "#MangoCommunity"),
        )
    // A Box stacks its children, so the horizontal tags are drawn on top of the grid at the
    // top-start corner.
    Box(
        modifier = Modifier.background(ColorSpec.Background1),
        contentAlignment = Alignment.TopStart,
    ) {
        PostsListPlaceholder(
            scrollState = gridState,
        ) {
            Header(
                listState = gridState,
                brands = emptyList(),
                tags = fakeTags,
                showTags = true,
                onTagsAnimationDone = {},
                onTagSelected = {},
                onBackClick = {},
                onBrandSelected = {},
            )
        }

        // Shown only after the grid scrolls past its first item.
        if (showHorizontalTags) {
            HorizontalTags(
                modifier =
                Modifier
                    .background(ColorSpec.Background1)
                    .padding(top = 16.dp, bottom = 8.dp),
                tags = fakeTags,
                listState = gridState,
                onTagsAnimationDone = {},
                onTagSelected = {},
            )
        }
    }
}
