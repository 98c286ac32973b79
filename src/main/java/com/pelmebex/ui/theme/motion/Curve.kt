/*
 * Holds the two shared cubic Bezier easings, calm and accent, which calmSpec and accentSpec plug
 * into their tweens.
 */
package com.pelmebex.ui.theme.motion

import androidx.compose.animation.core.CubicBezierEasing

object Curve {
    val calm: CubicBezierEasing = CubicBezierEasing(
        a = 0.3f,
        b = 0.85f,
        c = 0.5f,
        d = 1.0f,
    )

    val accent: CubicBezierEasing = CubicBezierEasing(
        a = 0.5f,
        b = 0.0f,
        c = 0.0f,
        d = 1.0f,
    )
}
