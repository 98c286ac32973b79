/*
 * Composes a two-thumb horizontal slider that selects a sub-range inside a float limit range. Four
 * public overloads stack on one another: a stateful one keeps the selection itself, the next two
 * add formatted labels above it, and the innermost turns pointer drags into pixel offsets for each
 * thumb. Drag deltas move those offsets, which are converted to user values, recorded as the last
 * reported range and passed to onValueChange. The caller's value then drives the fractions that
 * draw the track and place both handles. Limit ranges pass through coerceIntoValidRange first, so
 * their ends are whole numbers at least one apart.
 */
package com.pelmebex.ui.foundation.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.backgroundContent
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.coroutineScope

/**
 * thumbRadius serves both as the pixel inset at each end of the track and as the drawn size of
 * each handle.
 */
private val sliderHeight = 44.dp
private val sliderMinWidth = 120.dp
private val trackHeight = 1.dp
private val thumbRadius = 16.dp

/**
 * Applied after the caller's modifier in RangeSliderBox, so the box is at least sliderMinWidth
 * wide and at most sliderHeight tall.
 */
private val defaultSliderConstraints: Modifier =
    Modifier
        .widthIn(min = sliderMinWidth)
        .heightIn(max = sliderHeight)

/**
 * Holds the selection itself and reports it only when a gesture finishes, with valueTransformer
 * applied to each end.
 */
@Suppress("LongParameterList", "ParameterWrapping")
@Composable
public fun RangeSlider(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueIncrements: Float = 1f,
    valueTransformer: (Float) -> Float = { it },
    valueFormatter: (Float) -> String = { it.toString() },
    limitRange: ClosedFloatingPointRange<Float>,
    value: ClosedFloatingPointRange<Float>? = null,
    onValueChangeFinished: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // Shadows the parameter with its coerced form, e.g. 0.3..0.7 becomes 0..1; this range also
    // seeds the state when value is null.
    val limitRange = coerceIntoValidRange(limitRange)
    // remember has no keys, so value and limitRange only seed the state on first composition;
    // later changes to either argument do not reset the selection.
    val mutableValue = remember { mutableStateOf(value ?: limitRange) }

    // The inner slider works on untransformed values; the transformer is applied only to the
    // labels and the finished callback.
    RangeSlider(
        modifier = modifier,
        enabled = enabled,
        valueIncrements = valueIncrements,
        valueFormatter = valueFormatter,
        valueTransformer = valueTransformer,
        value = mutableValue.value,
        limitRange = limitRange,
        onValueChange = { value -> mutableValue.value = value },
        onValueChangeFinished = {
            onValueChangeFinished(
                valueTransformer(mutableValue.value.start)..valueTransformer(mutableValue.value.endInclusive),
            )
        },
    )
}

/**
 * Turns valueFormatter into a single-line, ellipsized body text label for each end and forwards
 * every other argument unchanged.
 */
@Composable
public fun RangeSlider(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueIncrements: Float = 1f,
    valueFormatter: (Float) -> String,
    valueTransformer: (Float) -> Float = { it },
    value: ClosedFloatingPointRange<Float>,
    limitRange: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: () -> Unit = {},
) {
    RangeSlider(
        modifier = modifier,
        enabled = enabled,
        valueIncrements = valueIncrements,
        valueTransformer = valueTransformer,
        value = value,
        valueRange = limitRange,
        onValueChange = onValueChange,
        onValueChangeFinished = onValueChangeFinished,
        valueLabel = { value ->
            Text(
                text = valueFormatter(value),
                color = content.default,
                spec = TextSpec.Body.S,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
    )
}

/**
 * Lays the two labels above the slider, with the weighted Spacer pushing the end label to the
 * trailing side; the labels show transformed values while the slider still gets the raw value.
 */
@Suppress("LongParameterList")
@Composable
public fun RangeSlider(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueIncrements: Float = 1f,
    valueTransformer: (Float) -> Float = { it },
    value: ClosedFloatingPointRange<Float>,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: () -> Unit = {},
    valueLabel: @Composable (Float) -> Unit,
) {
    Column(modifier = modifier) {
        Row {
            valueLabel(valueTransformer(value.start))
            Spacer(Modifier.weight(1f))
            valueLabel(valueTransformer(value.endInclusive))
        }
        RangeSlider(
            enabled = enabled,
            valueIncrements = valueIncrements,
            value = value,
            range = valueRange,
            onValueChange = onValueChange,
            onValueChangeFinished = onValueChangeFinished,
        )
    }
}

/**
 * value is owned by the caller, and each drag step calls onValueChange with a complete new range.
 */
@Suppress("LongMethod")
@Composable
public fun RangeSlider(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueIncrements: Float = 1f,
    value: ClosedFloatingPointRange<Float>,
    range: ClosedFloatingPointRange<Float>,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: () -> Unit = {},
) {
    // Coerced here too, so callers reaching this overload directly also get whole-number ends,
    // e.g. 0.2..0.9 becomes 0..1.
    val valueRange = coerceIntoValidRange(range)

    val minLimit = valueRange.start
    val maxLimit = valueRange.endInclusive
    require(minLimit < maxLimit) { "Invalid range" }

    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }

    val onValueChangeState = rememberUpdatedState(onValueChange)

    BoxWithConstraints(modifier) {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val maxPx = with(LocalDensity.current) { constraints.maxWidth.toFloat() }
        val thumbPx = with(LocalDensity.current) { thumbRadius.toPx() }
        // With a 400px width and a 32px thumbPx, rightEdge is 368 and trackLength is 336; thumb
        // offsets stay within thumbPx..rightEdge.
        val rightEdge = maxPx - thumbPx
        val trackLength = rightEdge - thumbPx

        // Seeded from the incoming value for each width. Drag deltas move these offsets, and an outside
        // change to value moves them back in line with it.
        val rawOffsetStart =
            remember(thumbPx, rightEdge) { mutableStateOf(minLimit.scale(maxLimit, value.start, thumbPx, rightEdge)) }
        val rawOffsetEnd =
            remember(thumbPx, rightEdge) {
                mutableStateOf(minLimit.scale(maxLimit, value.endInclusive, thumbPx, rightEdge))
            }
        // The last range sent to onValueChange, kept so the SideEffect can tell a caller echoing
        // that range back from an outside change.
        val reportedValue = remember { mutableStateOf(value) }
        // Runs after each successful composition; when the caller passes back exactly what onDrag
        // reported, the offsets keep their unrounded pixel positions instead of being recomputed.
        SideEffect {
            if (value != reportedValue.value) {
                reportedValue.value = value
                rawOffsetStart.value = minLimit.scale(maxLimit, value.start, thumbPx, rightEdge)
                rawOffsetEnd.value = minLimit.scale(maxLimit, value.endInclusive, thumbPx, rightEdge)
            }
        }

        // Each end is clamped against the other before conversion; with limits 0..10 and value
        // 2.5..7.5 the fractions are 0.25 and 0.75.
        val startFraction = minLimit.calcFraction(maxLimit, value.start.coerceIn(minLimit, value.endInclusive))
        val endFraction = minLimit.calcFraction(maxLimit, value.endInclusive.coerceIn(value.start, maxLimit))

        val onValueChangeFinishedState = rememberUpdatedState(onValueChangeFinished)

        // Rebuilt when geometry, limits or the increment change; the lambda reads the offset
        // states at call time, so it sees positions written by earlier drag steps.
        val onDrag = remember(thumbPx, rightEdge, onValueChangeState, maxLimit, minLimit, valueIncrements) {
            { isStart: Boolean, delta: Float ->
                val playArea =
                    if (isStart) {
                        val offset = rawOffsetEnd.value
                        // The start offset cannot pass the end offset or the left inset, and the
                        // end offset below is bounded by the start offset and rightEdge, so start
                        // never exceeds end.
                        rawOffsetStart.value = (rawOffsetStart.value + delta).coerceIn(thumbPx, offset)
                        rawOffsetStart.value..offset
                    } else {
                        val offset = rawOffsetStart.value
                        rawOffsetEnd.value = (rawOffsetEnd.value + delta).coerceIn(offset, rightEdge)
                        offset..rawOffsetEnd.value
                    }
                val reported = playArea.scaleToUserValue(thumbPx, trackLength, minLimit, maxLimit, valueIncrements)
                // Recorded before calling out, so when the caller stores this range and
                // recomposes, the SideEffect sees no change and leaves the offsets as dragged.
                reportedValue.value = reported
                onValueChangeState.value(reported)
            }
        }

        // The pointerInput block is keyed only on sources, width, direction and range, so it
        // reaches the newest onDrag through this State without restarting gesture handling.
        val onDragState = rememberUpdatedState(onDrag)
        val pressDrag =
            Modifier.rangeSliderPressDragModifier(
                startInteractionSource,
                endInteractionSource,
                onValueChangeFinishedState,
                rawOffsetStart,
                rawOffsetEnd,
                enabled,
                isRtl,
                maxPx,
                valueRange,
                onDragState,
            )

        RangeSliderBox(
            startFraction = startFraction,
            endFraction = endFraction,
            startSource = startInteractionSource,
            endSource = endInteractionSource,
            trackLength = trackLength,
            modifier = pressDrag,
        )
    }
}

@Composable
private fun RangeSliderBox(
    startFraction: Float,
    endFraction: Float,
    startSource: MutableInteractionSource,
    endSource: MutableInteractionSource,
    trackLength: Float,
    modifier: Modifier = Modifier,
) {
    Box(modifier.then(defaultSliderConstraints)) {
        val trackStroke = with(LocalDensity.current) { trackHeight.toPx() }
        val thumbPx = with(LocalDensity.current) { thumbRadius.toPx() }

        Track(
            modifier = Modifier.align(Alignment.CenterStart).fillMaxSize(),
            startFraction = startFraction,
            endFraction = endFraction,
            thumbPx = thumbPx,
            trackHeightPx = trackStroke,
        )

        // The start handle's left side sits at trackLength times its fraction, so fraction 0 puts
        // it flush with the leading edge.
        SliderHandle(
            scope = this@Box,
            source = startSource,
            modifier = Modifier.focusable(enabled = true, interactionSource = startSource),
            offset = trackLength * startFraction,
        )

        // Shifted one thumbPx past the start handle's formula, so with equal fractions the two
        // handles sit side by side; with trackLength 336 and fraction 1 it starts at 368 and ends
        // at 400.
        SliderHandle(
            scope = this@Box,
            source = endSource,
            modifier = Modifier.focusable(enabled = true, interactionSource = endSource),
            offset = trackLength * endFraction + thumbPx,
        )
    }
}

/**
 * Draws the unselected line across the full width and the selected segment between the two
 * fractions of the inset span from thumbPx to width minus thumbPx.
 */
@Suppress("LongParameterList")
@Composable
private fun Track(
    modifier: Modifier,
    startFraction: Float,
    endFraction: Float,
    thumbPx: Float,
    trackHeightPx: Float,
    selectedColor: ColorToken<BorderRole> = border.accent,
    trackColor: ColorToken<BorderRole> = border.strong,
) {
    Canvas(
        modifier = modifier,
    ) {
        val rtl = this.layoutDirection == LayoutDirection.Rtl
        val centerY = this.center.y
        val leftEdge = Offset(thumbPx, centerY)
        val rightEdge = Offset(size.width - thumbPx, centerY)

        // In RTL, fractions are measured from the right inset; in LTR with width 400 and thumbPx
        // 32, fractions 0.25 and 0.75 give x 116 and 284.
        val (priorityEdge, secondaryEdge) = if (rtl) rightEdge to leftEdge else leftEdge to rightEdge

        // line under
        drawLine(
            color = trackColor.value,
            start = Offset(0f, centerY),
            end = Offset(size.width, centerY),
            strokeWidth = trackHeightPx,
            cap = StrokeCap.Square,
        )

        // filled line
        drawLine(
            color = selectedColor.value,
            start =
                Offset(
                    x = priorityEdge.x + (secondaryEdge.x - priorityEdge.x) * startFraction,
                    y = centerY,
                ),
            end =
                Offset(
                    x = priorityEdge.x + (secondaryEdge.x - priorityEdge.x) * endFraction,
                    y = centerY,
                ),
            strokeWidth = trackHeightPx,
            cap = StrokeCap.Square,
        )
    }
}

/**
 * Draws one circle of thumbRadius size, centred in a box aligned to the start edge and moved by
 * offset in a graphics layer, so moving it needs no relayout.
 */
@Suppress("LongParameterList")
@Composable
private fun SliderHandle(
    scope: BoxScope,
    source: MutableInteractionSource,
    modifier: Modifier,
    offset: Float,
    color: ColorToken<ContentRole> = content.accent,
) {
    with(scope) {
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val sliderModifier =
            modifier
                .align(Alignment.CenterStart)
                .indication(source, null)
                .graphicsLayer {
                    // CenterStart resolves to the right edge in RTL, so the translation is negated
                    // to move the handle leftwards from there.
                    translationX = if (isRtl) -offset else offset
                }

        Box(sliderModifier) {
            val interactions = remember { mutableStateListOf<Interaction>() }
            // Keeps track of the handle's ongoing press and drag interactions
            LaunchedEffect(source) {
                // Release, Cancel and Stop events carry their originating Press or Start, so
                // removing that object clears the matching entry and the list holds only gestures
                // still in progress.
                source.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> interactions.add(interaction)
                        is PressInteraction.Release -> interactions.remove(interaction.press)
                        is PressInteraction.Cancel -> interactions.remove(interaction.press)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    }
                }
            }
            Spacer(
                Modifier
                    .size(thumbRadius)
                    .align(Alignment.Center)
                    .backgroundContent(color, CircleShape),
            )
        }
    }
}

/**
 * With enabled false the receiver is returned untouched, so no pointer input is attached. The
 * callbacks and offsets arrive as State objects so the gesture code reads current values without
 * needing them as keys.
 */
@Suppress("LongParameterList", "NestedLambdaShadowedImplicitParameter")
private fun Modifier.rangeSliderPressDragModifier(
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    gestureEndAction: State<() -> Unit>,
    rawOffsetStart: State<Float>,
    rawOffsetEnd: State<Float>,
    enabled: Boolean,
    isRtl: Boolean,
    maxPx: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onDrag: State<(Boolean, Float) -> Unit>,
): Modifier =
    if (enabled) {
        // Restarts, with a fresh RangeSliderLogic, whenever a source, the width, the direction or
        // the range changes; coroutineScope ties any coroutines launched inside to this block.
        pointerInput(startInteractionSource, endInteractionSource, maxPx, isRtl, valueRange) {
            val rangeSliderLogic =
                RangeSliderLogic(
                    startInteractionSource,
                    endInteractionSource,
                    rawOffsetStart,
                    rawOffsetEnd,
                    onDrag,
                )
            coroutineScope {
                rangeSliderPressDrag(
                    isRtl,
                    maxPx,
                    rangeSliderLogic,
                    rawOffsetStart,
                    gestureEndAction,
                    rawOffsetEnd,
                    onDrag,
                )
            }
        }
    } else {
        this
    }

/**
 * Maps x1 from this..a2 onto a1..b1 via calcFraction; with limits 0..10, x1 2.5, a1 32 and b1 368
 * it gives 116, and out-of-range values clamp to the ends.
 */
private fun Float.scale(
    a2: Float,
    x1: Float,
    a1: Float,
    b1: Float,
) = lerp(a1, b1, calcFraction(a2, x1))

/**
 * Fraction of pos along this..a, clamped to 0..1; an empty span yields 0 instead of dividing by
 * zero, and 0f.calcFraction(10f, 12f) is 1.
 */
private fun Float.calcFraction(
    a: Float,
    pos: Float,
) = (if (a - this == 0f) 0f else (pos - this) / (a - this)).coerceIn(0f, 1f)

/**
 * The end gets valueIncrements added and the span shrinks by the same amount, so equal offsets
 * still give a range one increment wide. With thumbPx 32, trackLength 336, limits 0..10 and
 * increment 1, offsets 200..200 give 4.5..5.5 and offsets 32..368 give 0..10. Results are not
 * rounded to increments.
 */
private fun ClosedFloatingPointRange<Float>.scaleToUserValue(
    thumbPx: Float,
    trackLength: Float,
    minLimit: Float,
    maxLimit: Float,
    valueIncrements: Float,
) = let { range ->
    val edgeDifference = maxLimit - minLimit - valueIncrements
    ((range.start - thumbPx) / trackLength * edgeDifference + minLimit)..
        ((range.endInclusive - thumbPx) / trackLength * edgeDifference + minLimit + valueIncrements)
}

@Preview
@Composable
public fun RangeSliderPreview() {
    val mutableValue = remember { mutableStateOf(0.5f..1f) }

    RangeSlider(
        value = mutableValue.value,
        range = 0f..1f,
        onValueChange = { range ->
            mutableValue.value = range
        },
    )
}

/**
 * Exercises the stateful labeled overload over 1000..2000, showing the price labels.
 */
@Preview
@Composable
public fun LabeledRangeSliderPreview() {
    val valueRange = 1_000f..2_000f
    val modifier = Modifier.padding(vertical = 16.dp)

    RangeSlider(
        modifier = modifier,
        valueFormatter = ::priceFormatter,
        limitRange = valueRange,
        onValueChangeFinished = {},
    )
}

/**
 * toInt truncates toward zero, so 1234.9 shows as "1234 €".
 */
private fun priceFormatter(value: Float): String = "${value.toInt()} €"

/**
 * Floors the start, ceils the end, then keeps the end at least one above the start: 0.3..0.7
 * becomes 0..1, 2.5..9.2 becomes 2..10, and 5..3 becomes 5..6.
 */
private fun coerceIntoValidRange(range: ClosedFloatingPointRange<Float>): ClosedFloatingPointRange<Float> =
    floor(range.start)..ceil(range.endInclusive).coerceAtLeast(floor(range.start) + 1f)
