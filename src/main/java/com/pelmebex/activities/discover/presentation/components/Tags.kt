/*
 * Shows a horizontally scrolling row of filter chips: an "all" chip first, then one chip per tag.
 * Each chip reports its pick through onTagSelected, which gets null for the "all" chip and the tag
 * name otherwise. Picking a tag also scrolls the separate grid passed in as listState. Each time
 * the tag list changes, the row jumps to the first selected tag, and an optional nudge animation
 * can hint that the row scrolls. onTagsAnimationDone fires after that nudge and on every user
 * interaction with the row.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.discover.domain.entity.Tag
import com.pelmebex.activities.discover.presentation.allSelected
import com.pelmebex.ui.foundation.selector.CircleChip

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun HorizontalTags(
    modifier: Modifier = Modifier,
    animate: Boolean = false,
    tags: List<Tag>,
    listState: LazyGridState,
    onTagsAnimationDone: () -> Unit,
    onTagSelected: (String?) -> Unit,
) {
    val tagListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("discoverCollapsedTags"),
        state = tagListState,
        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.discover_horizontal_margin), vertical = 0.dp),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
    ) {
        item {
            FilterTag(
                selected = tags.allSelected,
                text = stringResource(R.string.discoverBy_all_tag),
                onSelected = remember(onTagSelected) { { onTagSelected(null) } },
            )
        }

        items(tags.size) { index ->
            val tag = tags[index]
            FilterTag(
                selected = tag.selected,
                text = tag.name,
                onSelected = remember(onTagSelected, tag, coroutineScope, listState) {
                    {
                        onTagSelected(tag.name)
                        coroutineScope.launch {
                            // The grid goes to item 0 only if it already shows item 0 first;
                            // otherwise it goes to item 1, so a grid showing item 7 first scrolls
                            // back to item 1.
                            listState.animateScrollToItem(if (listState.firstVisibleItemIndex == 0) 0 else 1, 0)
                        }
                    }
                },
            )
        }
    }

    LaunchedEffect(tags) {
        val indexFirstSelectedTag = tags.indexOfFirst { it.selected }
        // Row item 0 is the "all" chip, so the tag index is shifted by one: a first selected tag
        // at index 2 puts row item 3 at the start. With no selected tag, indexOfFirst gives -1 and
        // the row goes to 0.
        tagListState.scrollToItem(if (indexFirstSelectedTag >= 0) indexFirstSelectedTag + 1 else 0, 0)
    }

    // Small animation at the start
    if (animate) {
        LaunchedEffect(Unit) {
            // The row scrolls 120 px right and then back by the same amount. If animate turns
            // false first, the effect is cancelled and onTagsAnimationDone is not called here.
            tagListState.animateScrollBy(120f, tween(2000, delayMillis = 400))
            tagListState.animateScrollBy(-120f, tween(1500, delayMillis = 200))
            onTagsAnimationDone()
        }
    }

    LaunchedEffect(tagListState.interactionSource) {
        // Every drag or press on the row calls the callback, so it can run many times; the
        // collection lasts while this composable stays composed.
        tagListState.interactionSource.interactions.collectLatest { onTagsAnimationDone() }
    }
}

@Composable
fun FilterTag(
    selected: Boolean,
    text: String,
    onSelected: () -> Unit,
) {
    CircleChip(
        text = text,
        isSelected = selected,
        onSelected = onSelected,
    )
}
