/*
 * Shows pages in a horizontal pager where each page's own slide is cancelled, so every page stays
 * at the viewport's origin and is clipped by a factor based on how far it is from the current
 * page. When there is more than one page, an indicator sits at the bottom. An effect watching the
 * current page bumps a key that rebuilds the indicator after a jump of more than one page. Callers
 * draw each page with the supplied modifier, which carries this transform.
 */
package com.pelmebex.activities.pdp.presentation.components.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.PagerIndicator
import kotlin.math.abs

@Composable
internal fun Gallery(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    pageContent: @Composable BoxScope.(page: Int, modifier: Modifier) -> Unit,
) {
    // -1 means no page has been seen yet, so the first run of the effect never counts as a jump.
    val lastPage = remember { mutableIntStateOf(-1) }
    val pageKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(pagerState.currentPage) {
        // A jump of more than one page recreates the indicator
        if (lastPage.intValue != -1 && abs(lastPage.intValue - pagerState.currentPage) > 1) {
            // Going from page 1 to 4 differs by 3 and bumps the key, while 1 to 2 does not.
            pageKey.intValue++
        }
        lastPage.intValue = pagerState.currentPage
    }
    val direction = rememberLayoutDirection()
    // Flips the translation for right-to-left layouts, where the pager places pages mirrored.
    val translationDirection = remember(direction) { if (direction == LayoutDirection.Rtl) -1f else 1f }
    Box(modifier = modifier) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .testTag("pager"),
            beyondViewportPageCount = 3,
            userScrollEnabled = userScrollEnabled,
            key = { it }
        ) { pageIndex ->
            pageContent(
                pageIndex,
                Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // With current page 2 and fraction 0.3, page 3 gets offset -0.7. The pager
                        // places it at 0.7 × width, so translating by -0.7 × width holds it at the
                        // origin.
                        val pageOffset = pagerState.getPageOffset(pageIndex)
                        translationX = size.width * pageOffset * translationDirection
                        // Only pages ahead of the current one have a negative offset and a scale
                        // below 1, so page 3 gets 0.3 while page 2, at offset 0.3, keeps 1.
                        val scale =
                            @Suppress("MagicNumber")
                            1f - abs(pageOffset.coerceAtMost(0f))
                        shape = RectangularClipShape(scale)
                        clip = true
                    }
            )
        }
        if (pagerState.pageCount > 1) {
            // A new key value throws away the indicator's composition state.
            key(pageKey.intValue) {
                PagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .testTag("pagerIndicator"),
                    maxVisible = 5
                )
            }
        }
    }
}

@Composable
private fun rememberLayoutDirection(): LayoutDirection = LocalLayoutDirection.current

/**
 * Positive for pages behind the current one, negative for pages ahead, and zero for the current
 * page once it has settled.
 */
private fun PagerState.getPageOffset(page: Int): Float =
    currentPage - page + currentPageOffsetFraction
