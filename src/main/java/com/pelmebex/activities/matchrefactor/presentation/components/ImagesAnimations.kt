/*
 * Turns a card action into animated float states for horizontal offset, opacity and scale. Each
 * function picks a target and duration from the action and feeds them to animateFloatAsState with
 * a tween, and any other action snaps straight to the resting value.
 */
package com.pelmebex.activities.matchrefactor.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.pelmebex.activities.matchrefactor.presentation.UserAction

/**
 * Milliseconds for each tween that moves away from the resting value.
 */
private const val ANIMATION_DURATION = 500

@Composable
fun animateOffsetValue(
    action: UserAction?,
    width: Float
): State<Float> {
    // Example: LIKE with width 400 heads to 400f over 500 ms, while null jumps to 0f at once.
    var (targetValue, animationDuration) = when (action) {
        UserAction.LIKE -> width to ANIMATION_DURATION
        // A negative width sends the card the same distance the other way.
        UserAction.DISLIKE -> -width to ANIMATION_DURATION
        else -> (0f to 0)
    }
    val animation = animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(
            durationMillis = animationDuration
        ),
        label = "animateOffsetValue"
    )
    // Keeps the state object from the first composition
    return remember { animation }
}

@Composable
fun animateAlphaValue(
    action: UserAction?,
): State<Float> {
    var (targetValue, animationDuration) = when (action) {
        // SUPERLIKE fades to fully transparent, and any other action restores full opacity
        // instantly.
        UserAction.SUPERLIKE -> 0f to ANIMATION_DURATION
        else -> (1f to 0)
    }
    val animation = animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = animationDuration),
        label = "animateAlphaValue"
    )
    return remember { animation }
}

@Composable
fun animateScaleValue(
    action: UserAction?,
): State<Float> {
    val (targetValue, animationDuration) = when (action) {
        // Paired with the alpha fade, SUPERLIKE doubles the size over the same 500 ms.
        UserAction.SUPERLIKE -> 2f to ANIMATION_DURATION
        else -> (1f to 0)
    }
    val animation = animateFloatAsState(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = animationDuration),
        label = "animateScaleValue"
    )
    return remember { animation }
}
