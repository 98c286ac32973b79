/*
 * Shows images in a vertical pager with a column of position dots over its left edge. It reports
 * each new current page and fires a callback when a drag ends with no page further ahead.
 * ImagePager owns the PagerState and passes it to PagerIndicator. PagerIndicator reads the current
 * page and offset fraction while composing, so the dots follow the scroll continuously.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.theme.background

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlin.math.absoluteValue

@Composable
fun ImagePager(
    imageUrls: ImmutableList<String>,
    onImageChanged: (Int) -> Unit,
    onScrollUpInLastImage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val pageCount = imageUrls.size
    val pagerState = rememberPagerState(initialPage = 0) { pageCount }
    val isDraggedState = pagerState.interactionSource.collectIsDraggedAsState()

    // Keyed on pagerState so one collector lives as long as the state. snapshotFlow emits the
    // current value first, so onImageChanged(0) runs on launch. distinctUntilChanged then passes
    // each page change once.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page -> onImageChanged(page) }
    }

    // When a drag ends and the pager cannot move further, the user is scrolling past the last image
    LaunchedEffect(isDraggedState) {
        // The check runs on every drag end while on the last page, whatever the drag direction.
        // With one image, canScrollForward is already false, so the first emission of false
        // invokes the callback on launch. collectLatest drops any pending handling when a newer
        // drag value arrives.
        snapshotFlow { isDraggedState.value }.collectLatest { dragging ->
            if (!dragging && !pagerState.canScrollForward) {
                onScrollUpInLastImage.invoke()
            }
        }
    }
    Box(modifier = modifier.testTag("pdp:imagePager")) {
        VerticalPager(
            state = pagerState,
            beyondViewportPageCount = 3,
            key = { it }
        ) { page ->
            NewImage(
                model = imageUrls[page],
                scale = ContentScale.Crop,
                token = background.surface,
            )
        }
        // A single image gets no indicator.
        if (pageCount > 1) {
            PagerIndicator(
                imageUrls.size,
                pagerState,
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = 16.dp,
                        ).testTag("pdp:imagePager:indicator"),
            )
        }
    }
}

@Composable
private fun PagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val circleDiameter = 7.dp
    val circleSpacing = 10.dp

    val circleDiameterInsideSelected = 5.5.dp

    val density = LocalDensity.current
    val (radiusPx, radiusPxInsideSelected) =
        with(density) {
            // Diameters are halved into pixel radii: the outer dot and the largest hole cut from
            // it.
            circleDiameter.toPx() / 2 to circleDiameterInsideSelected.toPx() / 2
        }

    Column(
        verticalArrangement = Arrangement.spacedBy(circleSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        for (iteration in 0 until pageCount) {
            // Distance of this dot from the scroll position. For example, with currentPage 2 and
            // offset 0.3, dot 2 gets 0.3, dot 3 gets |2 − 3 + 0.3| = 0.7, and dot 0 gets 2.3.
            val fraction =
                (pagerState.currentPage - iteration + pagerState.currentPageOffsetFraction).absoluteValue
            // Capping at 1 gives every dot a page or more away the same ring, with the full 2.75dp
            // hole inside a 3.5dp radius.
            val fractionCoerced = fraction.coerceAtMost(1f)
            Canvas(modifier = Modifier) {
                val path =
                    Path().apply {
                        addOval(
                            Rect(
                                center = this@Canvas.center,
                                radius = radiusPxInsideSelected * fractionCoerced,
                            ),
                        )
                    }
                // The hole shrinks as the page becomes current, leaving a filled dot for the selected page
                clipPath(path, ClipOp.Difference) {
                    drawCircle(
                        color = Color.Black,
                        radius = radiusPx,
                        center = this.center,
                    )
                }
            }
        }
    }
}
