/*
 * Wraps Material's swipeable state and modifier in this package's SwipeableState type.
 * rememberSwipeableStateFor keeps a swipe in step with a value the caller owns. When that value
 * changes, it animates the swipe there. When a drag settles on another anchor, it reports the new
 * anchor through onValueChange. The two Modifier.swipeable overloads unwrap state.state and pass
 * everything to Material's swipeable: one applies a single fractional threshold, the other takes a
 * threshold for each pair of anchors.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T: Any> rememberSwipeableStateFor(
    value: T,
    onValueChange: (T) -> Unit,
): SwipeableState<T> {
    // Toggled to re-run the animation effect after the swipe settles on a value other than [value].
    var forceAnimationCheck by remember { mutableStateOf(false) }

    // Remembered with no keys, so only the first value seeds the state; later changes of value
    // reach it only through the effect below.
    val state = remember {
        androidx.compose.material.SwipeableState(value)
    }

    // Restarts whenever value changes or the flag flips; if the swipe already sits on value,
    // nothing animates.
    LaunchedEffect(value, forceAnimationCheck) {
        if (value != state.currentValue) {
            state.animateTo(value)
        }
    }

    // Runs each time the swipe settles on a new current value. If that differs from value, the
    // caller is told and the flag flips, so the effect above runs again and pulls the swipe back
    // to value unless the caller has changed value by then.
    DisposableEffect(state.currentValue) {
        if (value != state.currentValue) {
            onValueChange(state.currentValue)
            forceAnimationCheck = !forceAnimationCheck
        }
        onDispose { }
    }
    // A new wrapper each composition around the same remembered state, always with the default
    // animation spec.
    return SwipeableState(state, SwipeableDefaults.AnimationSpec)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> rememberSwipeableState(
    initialValue: T,
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (newValue: T) -> Boolean = { true }
): SwipeableState<T> {
    return SwipeableState(
        androidx.compose.material.rememberSwipeableState(
            initialValue,
            animationSpec,
            confirmStateChange
        )
    )
}

/**
 * Every anchor pair gets the same fractional threshold, so with 0.5 a drag settles on the next
 * anchor once it passes half the distance to it.
 */
@OptIn(ExperimentalMaterialApi::class)
fun <T : Any> Modifier.swipeable(
    state: SwipeableState<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    fraction: Float = 0.5f,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
): Modifier = swipeable(
    state = state.state,
    anchors = anchors,
    orientation = orientation,
    enabled = enabled,
    reverseDirection = reverseDirection,
    interactionSource = interactionSource,
    thresholds = { _, _ -> FractionalThreshold(fraction) },
)

/**
 * Thresholds may differ for each pair of anchors; by default a drag must pass 56 dp toward an
 * anchor to settle there.
 */
@OptIn(ExperimentalMaterialApi::class)
fun <T : Any> Modifier.swipeable(
    state: SwipeableState<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    thresholds: (from: T, to: T) -> ThresholdConfig = { _, _ -> FixedThreshold(56.dp) },
): Modifier = this.swipeable(
    state = state.state,
    anchors = anchors,
    orientation = orientation,
    enabled = enabled,
    reverseDirection = reverseDirection,
    interactionSource = interactionSource,
    thresholds = thresholds,
)
