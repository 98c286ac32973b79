/*
 * Lays out a vertically draggable sheet that snaps between two anchors: fully open at offset zero,
 * or collapsed so only the peek height shows. SwipeableSheet feeds one SwipeableState into the
 * content offset, the swipeable anchors and a nested-scroll connection that also gets the inner
 * scroll state, so drags and content scrolls act on the same state. currentFraction turns that
 * state's progress into how open the sheet is, from 0 for collapsed to 1 for expanded.
 */
package com.pelmebex.ui.foundation.bottomsheet

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.bottomsheet.SheetValue.Collapsed
import com.pelmebex.ui.foundation.bottomsheet.SheetValue.Expanded
import com.pelmebex.ui.modifiers.SwipeableState
import com.pelmebex.ui.modifiers.rememberSwipeableState
import com.pelmebex.ui.modifiers.swipeable

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableSheet(
    modifier: Modifier = Modifier,
    state: SwipeableState<SheetValue> = rememberSwipeableState(Collapsed),
    peekHeight: Dp = 180.dp,
    content: @Composable () -> Unit
) {
    val scrollState = rememberScrollState()
    // remember has no keys, so the connection keeps the first state and scroll state it was given
    // even if the caller later passes a different state.
    val connection = remember { SheetNestedScrollConnection(state, scrollState) }
    BoxWithConstraints(modifier) {
        val density = LocalDensity.current
        // Offset of the collapsed anchor: only the peek height stays visible
        val collapsedOffset = with(density) { (maxHeight - peekHeight).toPx() }

        // With maxHeight 800dp and peekHeight 180dp, the Collapsed anchor sits at 620dp in pixels,
        // and state.offset moves the content between 0 and that value.
        val child = Modifier
            .wrapContentHeight()
            .offset { IntOffset(x = 0, y = state.offset) }
            .swipeable(
                state = state,
                anchors = mapOf(
                    0f to Expanded,
                    collapsedOffset to Collapsed
                ),
                orientation = Orientation.Vertical,
                thresholds = { from, _ ->
                    if (from == Collapsed)
                        FractionalThreshold(0.5f)
                    else
                        FractionalThreshold(0.0f)
                },
            )
            .nestedScroll(connection)

        Box(child) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                content()
            }
        }
    }
}

/**
 * Folds the drag direction in, so the value always measures openness rather than the distance from
 * the start anchor.
 */
val SwipeableState<SheetValue>.currentFraction: Float
    get() {
        var fraction = progress.fraction
        val currentValue = progress.from
        val nextValue = progress.to
        val current = currentValue
        val next = nextValue
        // Moving down from Expanded with a progress fraction of 0.3 gives 0.7. The final branch
        // covers an Expanded to Expanded progress.
        if (current == Collapsed && next == Collapsed) {
            //sheet is collapsed
            fraction = 0f
        } else if (current == Collapsed && next == Expanded) {
            //sheet is currently moving up from collapsed position to expanded position
        } else if (current == Expanded && next == Collapsed) {
            //sheet is currently moving down from expanded position to collapsed position
            fraction = 1 - fraction
        } else {
            //sheet is expanded
            fraction = 1f
        }
        return fraction
    }
