/*
 * Shows reels as a horizontal carousel of autoplaying videos, where the current page plays and its
 * neighbours shrink and fade. ReelsBannerUI passes the reels to HorizontalVideoPager. The pager
 * turns off its own scrolling, adds up the drag distance and calls handlePageSwipe when the drag
 * ends, so each gesture moves at most one page. PagerItem draws each page, using
 * calculatePageOffset for scale and alpha, and keeps a play/pause flag that VideoBottomRow
 * toggles. A video plays only when that flag is set and its page is current.
 */
package com.pelmebex.activities.newhome.presentation.banners

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.newhome.domain.entity.Reel
import com.pelmebex.activities.newhome.domain.entity.ReelsBanner
import com.pelmebex.activities.newhome.presentation.utils.shadowMask
import com.pelmebex.activities.video.AutoplayVideo
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec
import kotlin.math.abs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ReelsBannerUI(
    state: ReelsBanner,
    modifier: Modifier = Modifier,
) {
    // With no reels, nothing is laid out, so the 32dp padding takes no space and the pager never
    // gets zero pages.
    if (state.reels.isEmpty()) return

    Box(
        modifier = modifier
            .padding(vertical = 32.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The list is converted to an ImmutableList because that is the type the pager's parameter
        // takes.
        HorizontalVideoPager(state.reels.toPersistentList())
    }
}

@Composable
private fun HorizontalVideoPager(
    reels: ImmutableList<Reel>,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState { reels.size }

    // End padding lets part of the next page peek in
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // A 400dp-wide screen gives 400 * 0.2 - 24 = 56dp of end padding. The value is recomputed only
    // when the screen width changes.
    val paddingEnd = remember(screenWidthDp) {
        (screenWidthDp * 0.2 - 24).dp
    }

    // Because userScrollEnabled is false, the pager ignores swipes itself and paging goes through
    // the pointerInput block. Keying pages by reel uid keeps each page's remembered state, such as
    // its play flag, with its reel rather than its index.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.pointerInput(Unit) {
            // This total lives for as long as the Unit-keyed pointer block does, so it is reset on
            // drag end and on cancel to start each gesture from zero.
            var totalDrag = 0f

            detectHorizontalDragGestures(
                onDragEnd = {
                    handlePageSwipe(totalDrag, pagerState, coroutineScope)
                    totalDrag = 0f
                },
                onDragCancel = {
                    totalDrag = 0f
                },
                onHorizontalDrag = { change, dragAmount ->
                    change.consume()
                    totalDrag += dragAmount
                },
            )
        },
        contentPadding = PaddingValues(start = 16.dp, end = paddingEnd),
        beyondViewportPageCount = 1,
        key = {
            reels[it].uid
        },
        userScrollEnabled = false,
    ) { page ->
        val pageOffset = calculatePageOffset(pagerState, page)

        // currentPage can change partway through a scroll animation, so controls and playback can
        // move to the next page before it settles.
        PagerItem(reels[page], pageOffset, page == pagerState.currentPage)
    }
}

@Composable
private fun PagerItem(
    reel: Reel,
    pageOffset: Float,
    isCurrent: Boolean,
    modifier: Modifier = Modifier,
) {
    // The flag starts true and is not reset when the page stops being current. A paused reel stays
    // paused when it comes back, as long as its page stays composed.
    var isPlaying by remember { mutableStateOf(true) }

    // An offset of 0 gives scale 1 and alpha 1, and 0.5 gives 0.925 and 0.85. Any offset of 1 or
    // more is clamped, giving 0.85 and 0.7.
    val scaleFactor = 1f - pageOffset.coerceIn(0f, 1f) * .15f
    val alphaFactor = 1f - pageOffset.coerceIn(0f, 1f) * .3f

    Box(
        modifier = modifier
            .aspectRatio(.575f)
            .padding(end = 16.dp)
            .graphicsLayer {
                scaleX = scaleFactor
                scaleY = scaleFactor
                alpha = alphaFactor
                // Scaling shrinks the page about its centre, so shifting it left by half the lost
                // width keeps its left edge fixed. At scale 0.85 and 300px width, the shift is
                // -22.5px.
                translationX = -size.width * (1 - scaleFactor) / 2
            },
        contentAlignment = Alignment.TopStart,
    ) {
        AutoplayVideo(
            url = reel.video,
            urlPlaceholder = null,
            playWhenReady = isCurrent && isPlaying,
            loopResetTime = 3000L,
        )

        // The controls show only on the current page, and the icon reflects the same combined
        // condition that drives playback.
        VideoBottomRow(
            isPlaying = isCurrent && isPlaying,
            isVisible = isCurrent,
            onClick = { isPlaying = !isPlaying },
            title = reel.title
        )
    }
}

@Composable
private fun BoxScope.VideoBottomRow(
    isPlaying: Boolean,
    isVisible: Boolean,
    onClick: () -> Unit,
    title: String?,
    modifier: Modifier = Modifier
) {
    // The unnamed second tween argument is the delay. The fade-in waits 200ms and then runs for
    // 200ms, while the fade-out starts at once.
    val enter = fadeIn(
        animationSpec = tween(
            durationMillis = 200,
            110 + 90,
            easing = Curve.calm
        ),
    )
    val exit = fadeOut(
        animationSpec = tween(
            durationMillis = 200,
            0,
            easing = Curve.calm
        )
    )
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier.align(Alignment.BottomStart),
        enter = enter,
        exit = exit,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .shadowMask(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            title?.let {
                Text(
                    text = title,
                    style = TextSpec.Body.M,
                    modifier = Modifier
                        .padding(16.dp, 0.dp, 0.dp, 0.dp)
                        .weight(1f),
                    color = content.default.onInverse,
                )
            }

            // While playing, the button shows pause; otherwise it shows play, with the restart
            // accessibility label.
            val (iconRes, accessibilityStringRes) =
                if (isPlaying) R.drawable.ic_pause to R.string.accessibility_home_pause_button
                else R.drawable.ic_play to R.string.accessibility_home_restart_button

            IconButton(
                icon = iconRes,
                contentDescription = stringResource(accessibilityStringRes),
                onClick = onClick,
                token = content.default.onInverse,
            )
        }
    }
}

/**
 * Gives this page's distance from the scroll position, in pages. For page 2 with currentPage 1 and
 * fraction 0.25, it is |2 - 1 - 0.25| = 0.75.
 */
@Composable
private fun calculatePageOffset(state: PagerState, page: Int) = remember(state.settledPage, state.currentPageOffsetFraction) {
    derivedStateOf {
        abs(page - state.currentPage - state.currentPageOffsetFraction)
    }
}.value

// A drag of more than 100px in either direction moves one page, if that page exists
private fun handlePageSwipe(
    totalDrag: Float,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
) {
    // A drag of exactly 100px moves nothing. Dragging -150px on page 0 targets page 1.
    val targetPage = when {
        totalDrag < -100f -> pagerState.currentPage + 1
        totalDrag > 100f -> pagerState.currentPage - 1
        else -> return
    }

    // Dragging +150px on page 0 targets -1, which fails this range check and is dropped.
    if (targetPage in 0 until pagerState.pageCount) {
        // The scope comes from rememberCoroutineScope, so the animation is cancelled if the pager
        // leaves composition.
        coroutineScope.launch {
            pagerState.animateScrollToPage(
                page = targetPage,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = Curve.calm
                )
            )
        }
    }
}
