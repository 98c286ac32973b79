package com.pelmebex.ui.foundation.slider

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputScope.rangeSliderPressDrag(
    isRtl: Boolean,
    maxPx: Float,
    rangeSliderLogic: RangeSliderLogic,
    rawOffsetStart: State<Float>,
    gestureEndAction: State<() -> Unit>,
    rawOffsetEnd: State<Float>,
    onDrag: State<(isStart: Boolean, activePx: Float) -> Unit>,
) {
    // The scope passed to each gesture is this coroutineScope, so coroutines it launches outlive a
    // single gesture.
    coroutineScope {
        // forEachGesture restarts the handler after every gesture ends, so presses keep being
        // handled until the pointer input is cancelled.
        forEachGesture {
            rangeSliderPressDragGesture(
                isRtl = isRtl,
                maxPx = maxPx,
                rangeSliderLogic = rangeSliderLogic,
                rawOffsetStart = rawOffsetStart,
                scope = this@coroutineScope,
                gestureEndAction = gestureEndAction,
                rawOffsetEnd = rawOffsetEnd,
                onDrag = onDrag,
            )
        }
    }
}
