package com.pelmebex.ui.theme.motion

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Tween that eases with Curve.calm. By default it runs for 100 ms with no delay.
 */
fun <T> calmSpec(
    duration: Int = Duration.Short1,
    delayMillis: Int = 0,
): TweenSpec<T> = tween(
    durationMillis = duration,
    delayMillis = delayMillis,
    easing = Curve.calm,
)

/**
 * Same as calmSpec, but it eases with Curve.accent.
 */
fun <T> accentSpec(
    duration: Int = Duration.Short1,
    delayMillis: Int = 0
): TweenSpec<T> =
    tween(
        durationMillis = duration,
        delayMillis = delayMillis,
        easing = Curve.accent,
    )
