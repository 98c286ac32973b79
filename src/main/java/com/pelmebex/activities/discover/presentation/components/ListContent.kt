/*
 * Renders a feed of posts as a lazy vertical grid with a full-width header row. PostsList passes
 * each post into the generic LazyPostsList grid, tags each card by post type, and reports clicks
 * and impressions with the post's list position. ItemImpression reads the shared LazyGridState to
 * tell which grid indices are on screen.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.discover.domain.entity.Post
import com.pelmebex.activities.discover.domain.entity.PostType

@Composable
fun LazyPostsList(
    listState: LazyGridState,
    header: @Composable () -> Unit,
    content: LazyGridScope.() -> Unit
) {
    // Adaptive cells fit as many columns of at least 328dp as the width allows: about 700dp after
    // padding gives two columns. The header spans maxCurrentLineSpan, so it fills a whole row
    // ahead of the caller's items and becomes grid index 0.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(328.dp),
        modifier = Modifier
            .statusBarsPadding(),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = dimensionResource(R.dimen.discover_horizontal_margin),
            vertical = 16.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            item(span = { GridItemSpan(maxCurrentLineSpan) }) { header.invoke() }
            content.invoke(this)
        }
    )
}

@Composable
fun PostsList(
    listState: LazyGridState,
    items: List<Post>,
    onItemViewed: (Post, Int) -> Unit,
    onItemClicked: (Post, Int) -> Unit,
    header: @Composable () -> Unit
) {
    LazyPostsList(listState, header) {
        itemsIndexed(items) { index, post ->
            val cardTag = when (post.postType) {
                is PostType.Article -> "discoverPostWebview"
                is PostType.ThisOrThat -> "discoverPostThisThat"
                is PostType.MangoMatch -> "discoverMangoMatch"
            }
            // The header is grid item 0, so the post at list index 0 is grid item 1. That is why
            // the visibility check uses index + 1 while the callbacks still get the list index.
            ItemImpression(index + 1, listState) {
                onItemViewed(post, index)
            }
            PostItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(cardTag),
                imagePath = post.imageUrl,
                subtitle = post.subtitle,
                shortDescription = post.description
            ) {
                onItemClicked(post, index)
            }
        }
    }
}

// Calls onItemViewed once the item at the given index becomes visible in the grid.
@Composable
private fun ItemImpression(index: Int, state: LazyGridState, onItemViewed: () -> Unit) {
    // derivedStateOf reduces the changing layout info to one boolean, so this recomposes only when
    // visibility flips, not on every scroll frame.
    val isVisible = remember {
        derivedStateOf {
            state.layoutInfo.visibleItemsInfo.any { it.index == index }
        }
    }.value
    // The effect runs each time it enters composition. Scrolling the item away drops it, so
    // scrolling back reports another impression.
    if (isVisible) {
        LaunchedEffect(Unit) {
            onItemViewed.invoke()
        }
    }
}
