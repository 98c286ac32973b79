/*
 * Shows a loading state for the discover posts grid by filling LazyPostsList with a set number of
 * placeholder posts under the caller's header, using the caller's grid state.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.activities.discover.domain.entity.PostType

@Composable
internal fun PostsListPlaceholder(
    scrollState: LazyGridState,
    placeholderCount: Int = 4,
    header: @Composable () -> Unit
) {
    LazyPostsList(listState = scrollState, header = header) {
        // The default of 4 adds four separate grid items after the header; a count of zero or less
        // adds none.
        repeat(placeholderCount) {
            item { PlaceholderPost() }
        }
    }
}

@Composable
private fun PlaceholderPost(
    modifier: Modifier = Modifier
) {
    // Each placeholder uses fixed sample text, an empty image path and a click lambda that does
    // nothing.
    PostItem(
        modifier = modifier,
        imagePath = "",
        subtitle = "Lo que se lleva este mes",
        shortDescription = "Descubre qué es un armario cápsula y cómo comenzar a construir uno junto a Marta Ejemplo. En esta serie exploraremos, por capítulos, las prendas que constituyen un armario atemporal ¡y sus infinitas posibilidades!",
        onPostClick = {}
    )
}
