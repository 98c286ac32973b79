/*
 * Builds Compose enter and exit transitions that move content horizontally by a share of its
 * width, optionally paired with a fade. The fading builders call slideIn or slideOut and join a
 * fadeIn or fadeOut with +, so both parts run together with the same delay and easing.
 * offsetPercentage turns a percent into the pixel offset.
 */
package com.pelmebex.core.navigation.animations

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

/**
 * The content starts one full width toward positive x and slides to its resting place.
 */
fun enterFromEnd(): EnterTransition = slideInHorizontally(initialOffsetX = { it })

fun exitFromStart(): ExitTransition = slideOutHorizontally(targetOffsetX = { it })

/**
 * The fade length defaults to the slide length, so a shorter faceDuration makes the fade end
 * before the slide does.
 */
fun slideOutFading(
    slideDuration: Int,
    targetScreenPercent: Int,
    easing: Easing,
    delayMillis: Int = 0,
    outOfScreen: Boolean = false,
    faceDuration: Int = slideDuration,
): ExitTransition = slideOut(
    targetScreenPercent = targetScreenPercent,
    durationMillis = slideDuration,
    easing = easing,
    outOfScreen = outOfScreen,
    delayMillis = delayMillis,
) + fadeOut(
    animationSpec = tween(
        durationMillis = faceDuration,
        delayMillis = delayMillis,
        easing = easing,
    ),
)

fun slideInFading(
    slideDuration: Int,
    initialScreenPercent: Int,
    easing: Easing,
    delayMillis: Int = 0,
    outOfScreen: Boolean = false,
    faceDuration: Int = slideDuration,
): EnterTransition = slideIn(
    initialScreenPercent = initialScreenPercent,
    durationMillis = slideDuration,
    easing = easing,
    outOfScreen = outOfScreen,
    delayMillis = delayMillis,
) + fadeIn(
    animationSpec = tween(
        durationMillis = faceDuration,
        delayMillis = delayMillis,
        easing = easing,
    ),
)

/**
 * When outOfScreen is true, the offset becomes negative, so the same percent places the content on
 * the other side.
 */
fun slideIn(
    initialScreenPercent: Int,
    durationMillis: Int,
    easing: Easing,
    outOfScreen: Boolean,
    delayMillis: Int = 0,
): EnterTransition = slideInHorizontally(
    animationSpec = tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = easing,
    ),
) { width ->
    offsetPercentage(
        fullWidth = width,
        percentage = initialScreenPercent,
        isNegative = outOfScreen,
    )
}

fun slideOut(
    targetScreenPercent: Int,
    durationMillis: Int,
    easing: Easing,
    outOfScreen: Boolean,
    delayMillis: Int = 0,
): ExitTransition = slideOutHorizontally(
    animationSpec = tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = easing,
    ),
) { width ->
    offsetPercentage(
        fullWidth = width,
        percentage = targetScreenPercent,
        isNegative = outOfScreen,
    )
}

/**
 * Multiplies before dividing, so integer truncation happens only once: width 1080 at 30 percent
 * gives 1080*30/100 = 324, or -324 when isNegative is true.
 */
private fun offsetPercentage(fullWidth: Int, percentage: Int, isNegative: Boolean) =
    fullWidth * percentage * (if (isNegative) -1 else 1) / 100
