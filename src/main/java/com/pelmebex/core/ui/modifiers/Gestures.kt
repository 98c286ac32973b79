package com.pelmebex.core.ui.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A composable that provides a state for creating swipeable Composables elements
 *
 * @param value The state connected to the swipeable element
 * @param onValueChange The callback that you provide, which will allow the UI to update
 * @return [SwipeableState] of type [T]
 */
@Composable
fun <T : Any> rememberSwipeableStateFor(
    value: T, onValueChange: (T) -> Unit
): SwipeableState<T> {
    // Toggled after each user swipe so the LaunchedEffect below re-runs even when the caller's
    // value has not changed.
    val forceAnimationCheck = remember { mutableStateOf(false) }
    // Created once; later changes to value reach it only through animateTo, never by recreating
    // the state.
    val state = remember {
        androidx.compose.material.SwipeableState(
            initialValue = value
        )
    }
    // Keyed on value and the flag, so it runs on external changes and after every swipe the caller
    // was told about.
    LaunchedEffect(value, forceAnimationCheck.value) {
        if (value != state.currentValue) {
            state.animateTo(value)
        }
    }
    // Runs when a swipe settles on a new anchor. A differing value is reported to the caller; the
    // flag toggle then makes the effect above animate back if the caller keeps its old value.
    DisposableEffect(state.currentValue) {
        if (value != state.currentValue) {
            onValueChange(state.currentValue)
            forceAnimationCheck.value = !forceAnimationCheck.value
        }
        onDispose { }
    }
    return SwipeableState(state)
}

/**
 * Creates and remembers the [SwipeableState] for a [swipeable]
 *
 * @param initialValue The initial value of the state.
 * @param animationSpec The default animation that will be used to animate to a new state.
 * @param confirmStateChange Optional callback invoked to confirm or veto a pending state change.
 */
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
 * Enable swipe gestures between a set of predefined states.
 *
 * To use this, you must provide a map of anchors (in pixels) to states (of type [T]).
 *
 * @param state The state of the [swipeable]
 * @param anchors Pairs of anchors and states
 * @param orientation The orientation in which the [swipeable] can be dragged
 * @param enabled Whether this [swipeable] is enabled and should react to the user's input
 * @param reverseDirection Whether to reverse the direction of the swipe
 * @param interactionSource Optional [MutableInteractionSource] that will passed on to
 * the internal [Modifier.draggable].
 * @param fraction fraction of the distance between two anchors after which the swipe settles on the next state
 */
fun <T : Any> Modifier.swipeable(
    state: SwipeableState<T>,
    anchors: Map<Float, T>,
    orientation: Orientation,
    fraction: Float = 0.5f,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MutableInteractionSource? = null
): Modifier {
    // One fraction applies to every anchor pair: with 0.5, dragging past halfway between two
    // anchors settles on the next one.
    return swipeable(
        state.state,
        anchors,
        orientation,
        enabled,
        reverseDirection,
        interactionSource,
        thresholds = { _, _ -> FractionalThreshold(fraction) })
}
