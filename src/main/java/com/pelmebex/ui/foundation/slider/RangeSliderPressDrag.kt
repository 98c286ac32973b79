/*
 * Detects press-and-drag gestures on a two-thumb slider and streams horizontal deltas to onDrag.
 * The outer overload loops over gestures in one coroutine scope. The inner one picks the thumb
 * from the press position, refines that choice from the slop drag, captures the thumb and then
 * forwards deltas until release. When the drag ends it emits a Stop or Cancel, paired with the
 * Start, on the chosen thumb's stream.
 */
package com.pelmebex.ui.foundation.slider

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a press and (if turned into a drag) a drag gesture on a range slider, deciding whether
 * it acts on the start or end thumb. In an RTL layout the x position is mirrored against [maxPx]
 * before it is compared with the thumb offsets.
 *
 * When the press is within pointer slop of both thumbs, the direction of the drag picks the thumb.
 */
internal suspend fun PointerInputScope.rangeSliderPressDrag(
    isRtl: Boolean,
    maxPx: Float,
    rangeSliderLogic: RangeSliderLogic,
    rawOffsetStart: State<Float>,
    coroutineScope: CoroutineScope,
    gestureEndAction: State<() -> Unit>,
    rawOffsetEnd: State<Float>,
    onDrag: State<(Boolean, Float) -> Unit>
) {
    awaitPointerEventScope {
        val awaitPress = awaitFirstDown(requireUnconsumed = false)
        val dragStart = DragInteraction.Start()
        var pressXValue =
            if (isRtl) {
                maxPx - awaitPress.position.x
            } else {
                awaitPress.position.x
            }
        var draggingStart =
            when (val edge = rangeSliderLogic.compareOffsets(pressXValue)) {
                // A zero result sends the press to the start thumb only when the press lies before
                // it: with start at 120, a press at 100 gives true. Otherwise a negative result
                // picks the start thumb.
                0 -> rawOffsetStart.value > pressXValue
                else -> edge < 0
            }

        val drag = awaitSlop(awaitPress.id, awaitPress.type)
        if (drag != null) {
            val slop = viewConfiguration.pointerSlop(awaitPress.type)

            // With a slop of 8 and thumbs at 100 and 104, a press at 102 is within slop of both,
            // so the drag direction decides instead of the position.
            val withinEndSlop = abs(rawOffsetEnd.value - pressXValue) < slop
            val withinStartSlop = abs(rawOffsetStart.value - pressXValue) < slop

            if (withinEndSlop && withinStartSlop) {
                val dragValue = drag.second

                // In RTL a non-negative drag value picks the start thumb, and in LTR a negative
                // one does.
                draggingStart = if (isRtl) dragValue >= 0f else dragValue < 0f
                pressXValue += drag.first.positionChange().x
            }
        }

        rangeSliderLogic.captureThumb(draggingStart, pressXValue, dragStart, coroutineScope)

        val finishInteraction =
            try {
                val finishedNormally =
                    horizontalDrag(awaitPress.id) {
                        val deltaX = it.positionChange().x
                        // Deltas are negated in RTL so onDrag gets them in mirrored coordinates:
                        // moving right by 5px reports -5.
                        val posX = if (isRtl) -deltaX else deltaX
                        onDrag.value(draggingStart, posX)
                    }
                if (finishedNormally) {
                    DragInteraction.Stop(dragStart)
                } else {
                    DragInteraction.Cancel(dragStart)
                }
            } catch (_: CancellationException) {
                DragInteraction.Cancel(dragStart)
            }

        gestureEndAction.value()
        // The emit is launched in the outer scope because the pointer-event scope only allows its
        // own suspending calls.
        coroutineScope.launch {
            rangeSliderLogic.activeInteraction(draggingStart).emit(finishInteraction)
        }
    }
}

internal suspend fun PointerInputScope.rangeSliderPressDrag(
    isRtl: Boolean,
    maxPx: Float,
    rangeSliderLogic: RangeSliderLogic,
    rawOffsetStart: State<Float>,
    gestureEndAction: State<() -> Unit>,
    rawOffsetEnd: State<Float>,
    onDrag: State<(isStart: Boolean, activePx: Float) -> Unit>,
) {
    // The launched emissions are children of this scope, so this function does not return until
    // they finish.
    coroutineScope {
        forEachGesture {
            rangeSliderPressDrag(
                isRtl = isRtl,
                maxPx = maxPx,
                rangeSliderLogic = rangeSliderLogic,
                rawOffsetStart = rawOffsetStart,
                coroutineScope = this@coroutineScope,
                gestureEndAction = gestureEndAction,
                rawOffsetEnd = rawOffsetEnd,
                onDrag = onDrag,
            )
        }
    }
}
