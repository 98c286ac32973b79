/*
 * Draws page indicators for a Compose pager in two forms: a fixed row or column of round bullets
 * measured in slots, and a row of bars that stretch with swipe progress and sizes its own width.
 * Each form keeps its own LazyListState with user scrolling turned off. A LaunchedEffect keyed on
 * the pager's current page animates that list so the current page stays away from the window's
 * outer edges. The bar form reads the pager's live scroll fraction per item through getPageOffset,
 * so bars resize during a swipe, and it flags the first and last visible bars when more pages lie
 * beyond them.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.blendMode
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.color.tokens.ColorToken
import kotlin.math.abs
import kotlin.math.min

@Composable
fun PagerIndicator(
    maxItems: Int,
    length: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    indicatorScrollState: LazyListState = rememberLazyListState(),
    orientation: Orientation = Orientation.HORIZONTAL
) {
    // Runs again on each page change. When the page reaches the last visible bullet, the window
    // moves forward by one item; when it sits at or next to the first visible one, the page before
    // it becomes the first item. Example: bullets 0..4 visible and page 4, so 4 > 3 scrolls to
    // item 1; later page 1 with first visible 1 gives 1 <= 2 and scrolls to item 0.
    LaunchedEffect(pagerState.currentPage) {
        val currentPage = pagerState.currentPage
        val layoutInfo = indicatorScrollState.layoutInfo
        val visibleItems = layoutInfo.visibleItemsInfo
        
        // Before the first layout pass there are no visible items, so the effect does nothing
        // rather than scroll on empty layout info.
        if (visibleItems.isNotEmpty()) {
            val lastVisibleIndex = visibleItems.last().index
            val firstVisibleIndex = indicatorScrollState.firstVisibleItemIndex
            
            if (currentPage > lastVisibleIndex - 1) {
                val nextFirst = (firstVisibleIndex + 1).coerceAtMost(maxItems)
                indicatorScrollState.animateScrollToItem(nextFirst)
            } else if (currentPage <= firstVisibleIndex + 1) {
                val prevFirst = (currentPage - 1).coerceAtLeast(0)
                indicatorScrollState.animateScrollToItem(prevFirst)
            }
        }
    }

    val itemCount = maxItems
    LazyList(
        state = indicatorScrollState,
        length = length,
        modifier = modifier,
        userScrollEnabled = false,
        orientation = orientation
    ) {
        for (i in 0 until itemCount) {
            item(key = "item$i") {
                // At most one bullet gets the accent fill, and none at all if the current page is
                // at or past maxItems.
                IndicatorBullet(selected = pagerState.currentPage == i)
            }
        }
    }
}

@Composable
private fun IndicatorBullet(
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // The 6.dp size matches the cross-axis thickness that LazyList gives the list.
    Box(
        modifier = modifier
            .background(
                if (selected) background.accent else background.subtle,
                CircleShape
            )
            .border(1.dp, border.accent, CircleShape)
            .size(6.dp)
    )
}

@Composable
private fun LazyList(
    state: LazyListState,
    length: Int,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = false,
    orientation: Orientation = Orientation.HORIZONTAL,
    content: LazyListScope.() -> Unit
) {
    // The main axis holds length slots of 10.dp, one 6.dp bullet plus 4.dp spacing; length 5 gives
    // 50.dp, enough for five bullets (5 × 6 + 4 × 4 = 46.dp).
    when (orientation) {
        Orientation.VERTICAL -> {
            LazyColumn(
                modifier = modifier
                    .width(6.dp)
                    .height((length * 10).dp),
                state = state,
                verticalArrangement = Arrangement.spacedBy(
                    space = 4.dp,
                    alignment = Alignment.Top
                ),
                userScrollEnabled = userScrollEnabled,
                content = content
            )
        }
        Orientation.HORIZONTAL -> {
            LazyRow(
                modifier = modifier
                    .height(6.dp)
                    .width((length * 10).dp),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(
                    space = 4.dp,
                    alignment = Alignment.Start
                ),
                userScrollEnabled = userScrollEnabled,
                content = content
            )
        }
    }
}

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    maxVisible: Int = 5
) {
    val pageCount = pagerState.pageCount
    val currentPage = pagerState.currentPage
    
    // Centres the current page when there are more pages than fit: pageCount 10, maxVisible 5 and
    // page 7 give 7 - 2 = 5, clamped to 0..5, so 5. currentPage is not a key, and
    // rememberLazyListState uses this value only when its state is first created.
    val initialFirstVisibleItem = remember(pageCount, maxVisible) {
        if (pageCount > maxVisible) {
            (currentPage - maxVisible / 2).coerceIn(0, pageCount - maxVisible)
        } else 0
    }
    
    val listState = rememberLazyListState(initialFirstVisibleItem)
    // With derivedStateOf, readers recompose only when the index itself changes, not on every
    // scroll offset.
    val firstVisibleItem by remember {
        derivedStateOf { listState.firstVisibleItemIndex }
    }
    val lastVisibleItem by remember {
        derivedStateOf { 
            // Falls back to 0 before anything is laid out.
            listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 
        }
    }
    
    // Uses the same window-moving rule as the slot form, but reads the derived indices and caps
    // the forward target at pageCount.
    LaunchedEffect(pagerState.currentPage) {
        val page = pagerState.currentPage
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
            if (page > lastVisibleItem - 1) {
                val nextFirst = (firstVisibleItem + 1).coerceAtMost(pageCount)
                listState.animateScrollToItem(nextFirst)
            } else if (page <= firstVisibleItem + 1) {
                val prevFirst = (page - 1).coerceAtLeast(0)
                listState.animateScrollToItem(prevFirst)
            }
        }
    }
    
    // Row width: 24.dp base plus 12.dp for every further visible bullet
    val exactWidth = remember(pageCount, maxVisible) {
        // 24 is one bar at its full 16.dp plus 4.dp padding on each side, and each 12 is a 4.dp
        // bar with that padding; maxVisible 5 and pageCount 10 give 24 + 4 × 12 = 72.dp. With
        // pageCount 0 the count is -1 and the width comes out at 12.dp.
        val fullSizedIndexes = min(maxVisible, pageCount) - 1
        val minWidth = 8 + 16
        val firstElementWidth = fullSizedIndexes * 12
        minWidth + firstElementWidth
    }

    LazyRow(
        modifier = modifier
            .width(exactWidth.dp) // Use exact width
            .blendMode(BlendMode.Difference),
        state = listState,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = false,
    ) {
        items(pageCount, key = { "bullet_$it" }) { index ->
            val pageOffset = pagerState.getPageOffset(index)
            
            // Flags the first visible bar when earlier pages are hidden, and the last visible bar
            // when later pages are hidden; with bars 3..7 of 10 visible, both 3 and 7 are flagged.
            IndexBullet(
                selected = (index == firstVisibleItem && index > 0) || 
                          (index == lastVisibleItem && index < pageCount - 1),
                pageOffset = pageOffset
            )
        }
    }
}

@Composable
private fun IndexBullet(
    selected: Boolean,
    pageOffset: Float,
    modifier: Modifier = Modifier
) {
    // The offset is 0 for the settled current page and grows by 1 for each page away, so clamping
    // gives every page more than one away an inverse of 0.
    val pageOffsetAbs = abs(pageOffset).coerceIn(0f, 1f)
    val pageOffsetInverse = 1f - pageOffsetAbs
    
    // Interpolate width based on page offset
    val bulletWidth = if (pageOffsetInverse > 0) {
        // During a swipe from page 2 with fraction 0.25, page 2 has inverse 0.75 and is 4 + 12 ×
        // 0.75 = 13.dp wide, and page 3 has inverse 0.25 and is 7.dp wide.
        lerp(
            start = 8.dp - 4.dp, // Base width is 4, expands to 16 during transition
            stop = 16.dp,
            fraction = pageOffsetInverse
        )
    } else {
        // Only bars with no share in the current swipe reach this branch, so a flagged bar within
        // one page of the scroll position still gets the interpolated size.
        if (selected) 3.dp else 4.dp // Edge bullets hinting at more pages are smaller
    }
    
    // Edge bullets hinting at more pages are also a bit lower
    val bulletHeight = if (pageOffsetInverse > 0) {
        4.dp
    } else {
        if (selected) 3.dp else 4.dp
    }
    
    // Padding comes before background, so the white fill covers only the sized bar and each item
    // takes its width plus 8.dp, which exactWidth counts on.
    Box(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .background(
                color = ColorToken.Custom(Color.White)
            )
            .size(width = bulletWidth, height = bulletHeight)
    )
}

/**
 * For a page k places after the current one, this returns the fraction minus k, so the current
 * page reads just the swipe fraction.
 */
private fun PagerState.getPageOffset(page: Int): Float {
    return currentPage - page + currentPageOffsetFraction
}

private const val BULLET_HEIGHT = 4
private const val BULLET_SPACING = 8
private const val SELECTED_BULLET_WIDTH = 16
private const val UNSELECTED_BULLET_WIDTH = 4
private const val MORE_BULLET_WIDTH = 3
private const val MORE_BULLET_HEIGHT = 3
