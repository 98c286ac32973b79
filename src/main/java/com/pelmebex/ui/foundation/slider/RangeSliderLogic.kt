package com.pelmebex.ui.foundation.slider

import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Which thumb of a range slider a gesture acts on: the start thumb's or the end thumb's interaction
 * source, offsets and drag callback.
 */
internal class RangeSliderLogic(
    private val startInteractionSource: MutableInteractionSource,
    private val endInteractionSource: MutableInteractionSource,
    private val rawOffsetStart: State<Float>,
    private val rawOffsetEnd: State<Float>,
    private val onDrag: State<(Boolean, Float) -> Unit>,
) {

    fun activeInteraction(draggingStart: Boolean): MutableInteractionSource =
        if (draggingStart) startInteractionSource else endInteractionSource

    /**
     * Below zero when [eventX] is nearer the start thumb, above zero when nearer the end thumb,
     * zero when both are as near.
     */
    fun compareOffsets(eventX: Float): Int {
        val diffStart = abs(rawOffsetStart.value - eventX)
        val diffEnd = abs(rawOffsetEnd.value - eventX)
        return diffStart.compareTo(diffEnd)
    }

    /**
     * Moves the chosen thumb to [posX] and reports [interaction] on its interaction source.
     */
    fun captureThumb(
        draggingStart: Boolean,
        posX: Float,
        interaction: Interaction,
        scope: CoroutineScope,
    ) {
        val current = if (draggingStart) rawOffsetStart.value else rawOffsetEnd.value
        onDrag.value.invoke(draggingStart, posX - current)
        scope.launch {
            activeInteraction(draggingStart).emit(interaction)
        }
    }
}

/**
 * Slop a pointer of [pointerType] must travel before a press becomes a drag; a mouse needs far
 * less than a finger.
 */
internal fun ViewConfiguration.pointerSlop(pointerType: PointerType): Float =
    if (pointerType == PointerType.Mouse) touchSlop * MOUSE_TO_TOUCH_SLOP_RATIO else touchSlop

// A mouse slop of 0.125dp against the 18dp default touch slop.
private const val MOUSE_TO_TOUCH_SLOP_RATIO = 0.125f / 18f

/**
 * Waits until the pointer [id] has moved horizontally past the touch slop. Returns the change that
 * crossed it with the distance travelled beyond the slop, or null when the gesture was cancelled
 * or the pointer went up first.
 */
internal suspend fun AwaitPointerEventScope.awaitSlop(
    id: PointerId,
    @Suppress("UNUSED_PARAMETER") type: PointerType,
): Pair<PointerInputChange, Float>? {
    var initialDelta = 0f
    val afterSlop = awaitHorizontalTouchSlopOrCancellation(id) { change, overSlop ->
        change.consume()
        initialDelta = overSlop
    }
    return afterSlop?.let { it to initialDelta }
}
