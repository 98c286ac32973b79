package com.pelmebex.activities.pdp.presentation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults of the product sheet's drag: the fling speed that moves it to the next anchor and the
 * animation it snaps with.
 */
object BottomSheetDefaults {
    /** A release faster than this goes on to the next anchor whatever the position. */
    val VelocityThreshold: Dp = 125.dp

    /** Snap without bounce. */
    val SnapAnimationSpec: AnimationSpec<Float> = SpringSpec(
        dampingRatio = Spring.DampingRatioNoBouncy,
        stiffness = Spring.StiffnessMediumLow,
    )
}
