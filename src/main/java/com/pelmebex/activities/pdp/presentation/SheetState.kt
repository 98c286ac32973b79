/*
 * Holds a bottom sheet's drag position as a Compose AnchoredDraggableState over SheetValue anchors
 * and exposes its value, offset, an expansion fraction and a collapse animation.
 * rememberSheetState turns the Dp velocity threshold into pixels, builds a matching Saver and
 * keeps the state across recreation with rememberSaveable. Only the current SheetValue is saved;
 * restore rebuilds the state from the same thresholds and specs with that value as the start. None
 * of this code sets anchors, so offset and fraction read whatever anchors the draggable state has
 * been given.
 */
package com.pelmebex.activities.pdp.presentation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class SheetState(
    positionalThreshold: (distance: Float) -> Float,
    velocityThreshold: () -> Float,
    snapAnimationSpec: AnimationSpec<Float>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    initialValue: SheetValue = SheetValue.Collapsed,
    confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    // Single source of truth: every property and method below reads from or animates this state.
    internal val anchoredDraggableState =
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThreshold,
            snapAnimationSpec = snapAnimationSpec,
            decayAnimationSpec = decayAnimationSpec,
            confirmValueChange = confirmValueChange,
        )

    internal val currentValue: SheetValue
        get() {
            return anchoredDraggableState.currentValue
        }

    internal val targetValue: SheetValue
        get() {
            return anchoredDraggableState.targetValue
        }

    // Before any anchors are set the draggable state reports NaN here.
    internal val offset: Float
        get() {
            return anchoredDraggableState.offset
        }

    // Unlike offset, this throws instead of returning NaN when anchors have not been set yet.
    fun requireOffset(): Float {
        return anchoredDraggableState.requireOffset()
    }

    // A smaller offset gives a larger fraction: with a max anchor of 1000 and an offset of 250,
    // (1000 - 250) / 1000 gives 0.75. An offset of 0 gives 1, and an offset at the max anchor
    // gives 0.
    val fraction: Float
        get() {
            val bottomSheet = anchoredDraggableState.anchors.maxAnchor()
            val collapsed = offset
            return ((bottomSheet - collapsed) / (bottomSheet)).coerceIn(0f, 1f)
        }

    // Both flags follow currentValue, the settled value, so they do not change mid-drag the way
    // targetValue does.
    val isExpanded get() = anchoredDraggableState.currentValue == SheetValue.Expanded
    val isCollapsed get() = anchoredDraggableState.currentValue == SheetValue.Collapsed

    // Suspends until the animation ends, or until the calling coroutine is cancelled.
    suspend fun collapse() {
        anchoredDraggableState.animateTo(SheetValue.Collapsed)
    }

    companion object {
        /**
         * The thresholds, specs and callback are not stored, so the caller must pass the same ones
         * that built the original state.
         */
        fun Saver(
            positionalThreshold: (distance: Float) -> Float,
            velocityThreshold: () -> Float,
            snapAnimationSpec: AnimationSpec<Float>,
            decayAnimationSpec: DecayAnimationSpec<Float>,
            confirmValueChange: (SheetValue) -> Boolean,
        ) =
            Saver<SheetState, SheetValue>(
                save = { it.currentValue },
                restore = { savedValue ->
                    SheetState(
                        positionalThreshold,
                        velocityThreshold,
                        snapAnimationSpec,
                        decayAnimationSpec,
                        savedValue,
                        confirmValueChange,
                    )
                }
            )
    }
}

@Composable
fun rememberSheetState(
    confirmValueChange: (SheetValue) -> Boolean = { true },
    initialValue: SheetValue = SheetValue.Collapsed,
    positionalThreshold: (distance: Float) -> Float,
    velocityThreshold: Dp = BottomSheetDefaults.VelocityThreshold,
    snapAnimationSpec: AnimationSpec<Float> = BottomSheetDefaults.SnapAnimationSpec,
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
): SheetState {
    val density = LocalDensity.current
    // A lambda, so the pixel value is computed with the captured density each time the threshold
    // is read.
    val velocityThresholdPx = { with(density) { velocityThreshold.toPx() } }
    val saver =
        SheetState.Saver(
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThresholdPx,
            snapAnimationSpec = snapAnimationSpec,
            decayAnimationSpec = decayAnimationSpec,
            confirmValueChange = confirmValueChange,
        )
    // confirmValueChange is the key, so a new lambda instance drops the saved state and builds a
    // fresh SheetState. initialValue only matters on that first build.
    return rememberSaveable(
        confirmValueChange,
        saver = saver,
    ) {
        SheetState(
            positionalThreshold = positionalThreshold,
            velocityThreshold = velocityThresholdPx,
            snapAnimationSpec = snapAnimationSpec,
            decayAnimationSpec = decayAnimationSpec,
            initialValue = initialValue,
            confirmValueChange = confirmValueChange,
        )
    }
}
