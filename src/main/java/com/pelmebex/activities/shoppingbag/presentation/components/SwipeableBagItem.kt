/*
 * Renders a bag row that the user drags left to reveal a row of action buttons, each running its
 * callback and then closing the row. SwipeableBagItem builds an anchored drag state with two
 * resting points: closed at 0 and open at the total button width. DraggableItem draws the buttons
 * underneath and slides the content over them by the drag offset. The parent keeps one shared
 * open-item index, so opening a row reports its index and any other open row animates shut when
 * that index moves away from it.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.snapTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.motion.Curve
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Fixed width of each action button, which also sets how far a row opens; two actions open 140dp.
 */
private val SWIPE_BUTTON_WIDTH = 70.dp

/**
 * Keys of endActions pair an icon resource with a test tag, and values are the click callbacks.
 * currentSwipedItemIndex and onSwipedItemChange form the shared open-row state held by the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeableBagItem(
    endActions: Map<Pair<Int, String>, () -> Unit>,
    content: @Composable BoxScope.() -> Unit,
    currentSwipedItemIndex: Int?,
    onSwipedItemChange: (Int?) -> Unit,
    itemIndex: Int,
    modifier: Modifier = Modifier,
    velocityThreshold: Dp = 100.dp
) {
    val density = LocalDensity.current
    // Total reveal distance in pixels, for example 2 actions × 70dp at density 3 gives 420px.
    val endActionsWidth = with(density) { (endActions.size * SWIPE_BUTTON_WIDTH).toPx() }

    val decaySpec = rememberSplineBasedDecay<Float>()
    // Created once per item, so the anchors keep the width computed on the first composition.
    val state = remember {
        AnchoredDraggableState(
            initialValue = DragAnchors.Center,
            anchors = DraggableAnchors {
                DragAnchors.Center at 0f
                DragAnchors.End at endActionsWidth
            },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { with(density) { velocityThreshold.toPx() } },
            snapAnimationSpec = tween(
                durationMillis = 300,
                easing = Curve.calm
            ),
            decayAnimationSpec = decaySpec
        )
    }
    val coroutineScope = rememberCoroutineScope()

    // Clears the shared index only when it still points at this row, so closing does not erase
    // another row's open record.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == DragAnchors.End) {
            onSwipedItemChange(itemIndex)
        } else if (currentSwipedItemIndex == itemIndex) {
            onSwipedItemChange(null)
        }
    }

    // Close this item when another one gets swiped open
    LaunchedEffect(currentSwipedItemIndex) {
        // Also closes this row when the parent resets the index to null.
        if (currentSwipedItemIndex != itemIndex && state.currentValue == DragAnchors.End) {
            state.animateTo(DragAnchors.Center)
        }
    }

    DraggableItem(
        modifier = modifier,
        state = state,
        content = { content() },
        trailing = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
            ) {
                // Buttons appear left to right in the map's iteration order.
                endActions.forEach {
                    SwipeActionButton(
                        iconRes = it.key.first,
                        onClick = {
                            it.value.invoke()
                            coroutineScope.launch { state.snapTo(DragAnchors.Center)  }
                        },
                        modifier = Modifier
                            .bagItemTestTag(it.key.second)
                    )
                }
            }
        }
    )
}

@Composable
private fun SwipeActionButton(iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // With indication disabled below, this colour swap is the only press feedback.
    val backgroundColor = if (interactionSource.collectIsPressedAsState().value) {
        background.surface.active
    } else {
        background.default
    }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(SWIPE_BUTTON_WIDTH)
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            resId = iconRes,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .size(24.dp)
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DraggableItem(
    state: AnchoredDraggableState<DragAnchors>,
    content: @Composable BoxScope.() -> Unit,
    trailing: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Minimum intrinsic height makes the trailing row's fillMaxHeight match the content's height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Drawn first, so the sliding content sits on top and hides the buttons while closed.
        trailing()
        // Dragging is reversed so the content slides left to uncover the trailing actions
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .offset {
                    // The anchor offset grows from 0 to the reveal width, and negating it slides
                    // the content left by that amount, exposing the buttons at the right edge.
                    IntOffset(x = -state.requireOffset().roundToInt(), y = 0)
                }
                .anchoredDraggable(
                    state = state,
                    reverseDirection = true,
                    orientation = Orientation.Horizontal
                )
        ) {
            content()
        }
    }

}

/**
 * Shows two buttons side by side, each 70dp wide, with their idle background colour.
 */
@Preview
@Composable
private fun SwipeActionIconPreview() {
    Row(verticalAlignment = Alignment.Top) {
        SwipeActionButton(R.drawable.ic_favorites_outline, {})
        SwipeActionButton(R.drawable.ic_close_m, {})
    }
}
