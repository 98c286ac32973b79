package com.pelmebex.ui.theme.motion

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Tween that eases with Curve.Calm. By default it runs for 100 ms with no delay.
 */
fun <T> calmSpec(
    duration: Int = Duration.Short1,
    delayMillis: Int = 0,
): TweenSpec<T> = tween(
    durationMillis = duration,
    delayMillis = delayMillis,
    easing = Curve.Calm,
)

/**
 * Same as calmSpec, but it eases with Curve.Accent.
 */
fun <T> accentSpec(
    duration: Int = Duration.Short1,
    delayMillis: Int = 0
): TweenSpec<T> =
    tween(
        durationMillis = duration,
        delayMillis = delayMillis,
        easing = Curve.Accent,
    )
