/*
 * Turns the current UserAction into animated float states for offset, alpha and scale. Each helper
 * picks a target and duration for the action and passes them to animateFloatAsState. Any unmatched
 * action, null included, goes back to the resting value with zero duration, so the value jumps
 * back instead of animating.
 */
package com.pelmebex.activities.match.presentation.components.images

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.pelmebex.activities.match.presentation.UserAction

/**
 * The duration is in milliseconds and is shared by all three animations.
 */
private const val ANIMATION_DURATION = 500

@Composable
internal fun animateOffsetValue(
    action: UserAction?,
    offset: Float
): State<Float> {
    // With an offset of 300, LIKE tweens to 300 and DISLIKE to -300 over 500 ms, and going back to
    // null snaps to 0.
    val (target, duration) = when (action) {
        UserAction.LIKE -> offset to ANIMATION_DURATION
        UserAction.DISLIKE -> -offset to ANIMATION_DURATION
        else -> 0f to 0
    }
    val offsetState = animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = duration),
        label = "animateOffsetValue"
    )
    // Hands out the state instance from the first composition
    return remember { offsetState }
}

@Composable
internal fun animateAlphaValue(
    action: UserAction?
): State<Float> {
    val (target, duration) = when (action) {
        // SUPERLIKE fades to transparent, and every other action restores full opacity at once.
        UserAction.SUPERLIKE -> 0f to ANIMATION_DURATION
        else -> 1f to 0
    }
    val alphaState = animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = duration),
        label = "animateAlphaValue"
    )
    return remember { alphaState }
}

@Composable
internal fun animateScaleValue(
    action: UserAction?
): State<Float> {
    val (target, duration) = when (action) {
        // SUPERLIKE grows to twice its size over 500 ms, alongside the alpha fade.
        UserAction.SUPERLIKE -> 2f to ANIMATION_DURATION
        else -> 1f to 0
    }
    val scaleState = animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = duration),
        label = "animateScaleValue"
    )
    return remember { scaleState }
}
