package com.pelmebex.ui.foundation

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Private, so only code in this file can use these values.
 */
private enum class VerticalSwipeableValue {
    Start, End
}

/**
 * Lets [content] be swiped away vertically towards the edge it is aligned to: content aligned to
 * the top (or centre) leaves upwards, content aligned to the bottom leaves downwards. A drag past
 * half the content's height, or a fling towards the edge, moves it out and calls [onSwiped] once;
 * a shorter drag springs back.
 */
@Composable
fun VerticalSwipeable(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopCenter,
    onSwiped: () -> Unit,
    content: @Composable () -> Unit,
) {
    // -1 moves the content up, 1 moves it down.
    val direction = if (alignment.align(IntSize.Zero, IntSize(0, 2), LayoutDirection.Ltr).y > 1) 1f else -1f
    val currentOnSwiped by rememberUpdatedState(onSwiped)
    val scope = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }
    var height by remember { mutableIntStateOf(0) }
    var value by remember { mutableStateOf(VerticalSwipeableValue.Start) }
    val flingVelocity = with(LocalDensity.current) { 400.dp.toPx() }

    fun clamp(y: Float): Float = if (direction < 0) y.coerceIn(-height.toFloat(), 0f) else y.coerceIn(0f, height.toFloat())

    val dragState = rememberDraggableState { delta ->
        scope.launch { offset.snapTo(clamp(offset.value + delta)) }
    }

    Box(
        modifier = modifier
            .onSizeChanged { height = it.height }
            .offset { IntOffset(0, offset.value.roundToInt()) }
            .draggable(
                state = dragState,
                orientation = Orientation.Vertical,
                enabled = value == VerticalSwipeableValue.Start,
                onDragStopped = { velocity ->
                    val passed = abs(offset.value) > height / 2f || velocity * direction > flingVelocity
                    if (passed) {
                        value = VerticalSwipeableValue.End
                        offset.animateTo(direction * height)
                        currentOnSwiped()
                    } else {
                        offset.animateTo(0f)
                    }
                },
            ),
        contentAlignment = alignment,
    ) {
        content()
    }
}
