/*
 * A horizontal three-position swipe control: a heart of diameter height is dragged between left,
 * center and right stops, and two target circles sit at the quarter points. One swipeable state
 * drives all the visuals. Its offset moves the heart, and its progress sets the heart's fill alpha
 * and grows the target being approached. Settled positions go to onStateChange, and taps go to
 * onTap.
 */
package com.pelmebex.activities.thisorthat.presentation.components

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import com.pelmebex.ui.modifiers.SwipeableState
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.rememberSwipeableStateFor
import com.pelmebex.ui.modifiers.swipeable
import com.pelmebex.ui.utils.LocalScreenInfo

@Composable
fun SwipeableSelector(
    width: Dp = LocalScreenInfo.current.widthDp.dp,
    height: Dp = 64.dp,
    targetsSize: Dp = 24.dp,
    onTap: () -> Unit,
    onStateChange: (SwipeDirection) -> Unit
) {
    // The state starts at CENTER, and each new settled value is forwarded to onStateChange.
    val state = rememberSwipeableStateFor(value = SwipeDirection.CENTER, onValueChange = { onStateChange(it) })
    val density = LocalDensity.current
    // Anchors mark the heart's left edge, so subtracting half its diameter centers the heart on
    // each stop.
    val anchorOffset = with(density) { height.toPx() } / 2
    // anchors are placed at a quarter, the middle and three quarters of the width
    val anchors = with(density) {
        // Example: width 400px and height 64px give anchorOffset 32 and anchors 68, 168 and 268,
        // which put the heart's center at 100, 200 and 300.
        mapOf(
            width.toPx() / 4 - anchorOffset to SwipeDirection.LEFT,
            width.toPx() / 2 - anchorOffset to SwipeDirection.CENTER,
            width.toPx() - width.toPx() / 4 - anchorOffset to SwipeDirection.RIGHT
        )
    }
    // Dividing Dp by Dp gives a plain Float. The defaults give 64 / 40 = 1.6, so a fully
    // approached target reaches scale 2.6. height must be larger than targetsSize, or the divisor
    // becomes zero or negative.
    val layoutScaleFactor = run {
        val maxTargetOffsetY = height - targetsSize
        height / maxTargetOffsetY
    }
    val swipeModifier = Modifier.width(width).captureClick(onTap)
        .swipeable(
            state = state,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            fraction = 0.35f
        )

    Box(modifier = swipeModifier) {
        ConstraintLayout(modifier = Modifier.height(height).fillMaxWidth()) {
            val (leftTarget, rightTarget) = createRefs()
            // The guidelines at 25% from each edge line up with the LEFT and RIGHT anchor centers,
            // so the heart lands on the targets.
            val leftGuide = createGuidelineFromStart(0.25f)
            val rightGuide = createGuidelineFromEnd(0.25f)

            TargetCircle(
                modifier = Modifier.constrainAs(leftTarget, createConstraintAround(leftGuide))
                    .scaleWhen(layoutScaleFactor, SwipeDirection.LEFT) { state },
                size = targetsSize
            )
            TargetCircle(
                modifier = Modifier.constrainAs(rightTarget, createConstraintAround(rightGuide))
                    .scaleWhen(layoutScaleFactor, SwipeDirection.RIGHT) { state },
                size = targetsSize
            )
        }
        // The heart is drawn after the ConstraintLayout, so it sits above the targets. Its fill
        // stays at 0 while heading to CENTER and follows drag progress toward either side.
        HeartCircle(
            modifier = Modifier.offset { IntOffset(state.offset, 0) },
            filledHeartAlphaProvider = {
                if (state.progress.to == SwipeDirection.CENTER)
                    0f
                else
                    state.progress.fraction
            },
            size = height
        )
    }
}

/**
 * The state is read inside the graphicsLayer block, so drag progress changes only the layer. Only
 * the target named in progress.to gets scale 1 + fraction × factor.
 */
private fun <T> Modifier.scaleWhen(
    factor: Float,
    target: T,
    swipeableStatePrivider: () -> SwipeableState<T>,
) = graphicsLayer {
    val state = swipeableStatePrivider()
    if (state.progress.to == target) {
        val scale = 1 + state.progress.fraction * factor
        scaleX = scale
        scaleY = scale
    }
}

/**
 * Centers the target vertically in the parent and horizontally on the given guideline.
 */
private fun createConstraintAround(anchor: ConstraintLayoutBaseScope.VerticalAnchor): ConstrainScope.() -> Unit = {
    centerVerticallyTo(parent)
    centerAround(anchor)
}
