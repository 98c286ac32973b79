/*
 * Shows the current snackbar of a SnackbarHostState, dismisses it after a timeout based on its
 * duration and the accessibility settings, and animates snackbars in and out. SnackbarHost starts
 * one timer per data value and passes the data to AppearDisappearable. AppearDisappearable keeps a
 * list of items for the old and new data, so an outgoing snackbar can finish hiding while the
 * incoming one waits. Each item runs animatedTranslate, whose finish callback either drops an
 * outgoing item and recomposes the host box or fires the haptic appear callback.
 */
package com.pelmebex.ui.foundation.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.delay

/**
 * Animation timings in milliseconds: an incoming snackbar waits SnackbarDisappearMillis while
 * another one is still present, and SnackbarInBetweenDelayMillis otherwise.
 */
private const val SnackbarInBetweenDelayMillis = 0
private const val SnackbarAppearInMillis = 150
private const val SnackbarDisappearMillis = 150

@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit
) {

    val currentSnackbarData = hostState.currentSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    val haptic = LocalHapticFeedback.current

    // Keyed on the data, so new data cancels the old data's pending wait and starts a new one;
    // once the wait ends, that data is dismissed.
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData != null) {
            val duration = currentSnackbarData.duration.toMillis(
                hasAction = currentSnackbarData.actionLabel != null,
                accessibilityManager = accessibilityManager
            )
            delay(duration)
            currentSnackbarData.dismiss()
        }
    }

    AppearDisappearable(
        current = hostState.currentSnackbarData,
        modifier = modifier,
        onAppearFinished = { haptic.performHapticFeedback(HapticFeedbackType.LongPress) },
        content = snackbar
    )
}

/**
 * Base timeouts are 5000 ms for Short, 10000 ms for Long and Long.MAX_VALUE for Indefinite. When
 * an accessibility manager is present, the platform may adjust the timeout and counts an action
 * label as a control. Without one, Short always gives 5000.
 */
fun SnackbarDuration.toMillis(
    hasAction: Boolean,
    accessibilityManager: AccessibilityManager?
): Long {
    val original =
        when (this) {
            SnackbarDuration.Indefinite -> Long.MAX_VALUE
            SnackbarDuration.Long -> 10000L
            SnackbarDuration.Short -> 5000L
        }
    return accessibilityManager?.calculateRecommendedTimeoutMillis(
        originalTimeoutMillis = original,
        containsIcons = true,
        containsText = true,
        containsControls = hasAction
    ) ?: original
}

@Composable
private fun AppearDisappearable(
    current: SnackbarData?,
    modifier: Modifier = Modifier,
    onAppearFinished: () -> Unit = { },
    content: @Composable (SnackbarData) -> Unit
) {
    val state = remember { AppearDisappearState<SnackbarData>() }
    // Items are rebuilt only when the data changes, and they hold the previous keys plus the new
    // one, so the previous snackbar can animate out.
    if (current != state.current) {
        state.current = current
        // Record old state from before the content update.
        val oldKeys = state.items.map { it.key }.toMutableList()
        // Super set of all states contained both old an new content.
        val superKeys = oldKeys.apply {
            if (!contains(current)) add(current)
        }
        // First clear all items.
        state.items.clear()
        superKeys
            .filterNotNull() // Remove null key for not active data
            .forEach { key -> // Loop through all super keys
                state.items.add(
                    AppearDissapearAnimationItem(
                        key
                    ) { animationContent ->
                        val visible = key == current
                        // Now we know to which target value we want to animate.
                        // Create the animation spec. The appearing data is delayed while
                        // an old data set still has to disappear.
                        val appearSpec = tween<Float>(
                            durationMillis = SnackbarAppearInMillis,
                            delayMillis = if (visible && superKeys.filterNotNull().size != 1) {
                                SnackbarDisappearMillis
                            } else {
                                SnackbarInBetweenDelayMillis
                            },
                            easing = FastOutSlowInEasing
                        )
                        val onAppearFinishedReally = remember(key, state, visible, onAppearFinished) {
                            {
                                when {
                                    // Runs when an item's animation ends. An item whose key is no
                                    // longer current is removed, and the outer box is invalidated
                                    // so the item leaves the screen. The visible item triggers the
                                    // haptic callback instead.
                                    key != state.current -> {
                                        state.items.removeAll { item -> item.key == key } // Remove after disappeared
                                        state.scope?.invalidate() // Make sure we recompose the outer-tree
                                    }
                                    visible -> {
                                        onAppearFinished()
                                    }
                                }
                            }
                        }
                        val alphaProgress = animatedTranslate(
                            animationSpec = appearSpec,
                            visible = visible,
                            onAnimationFinish = onAppearFinishedReally
                        )
                        BoxWithConstraints {
                            Box {
                                appearContent(
                                    alphaState = alphaProgress,
                                    key = checkNotNull(key),
                                    content = animationContent
                                )
                            }
                        }
                    }
                )
            }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Set on every composition so that finish callbacks can invalidate this scope after they
        // remove items.
        state.scope = currentRecomposeScope

        state.items.forEach { animationItem ->
            // While transitioning there can be two data sets at once, so each one is
            // wrapped into its own key.
            key(animationItem.key) {
                animationItem.content {
                    // Show the actual content inside the animation.
                    content(animationItem.key!!)
                }
            }
        }
    }
}

/**
 * Animates float value whenever [visible] changed, between 1f (hidden) and 0f (shown).
 * [onAnimationFinish] is called once the animation has finished.
 * The animated value is returned as [State].
 */
@Composable private fun animatedTranslate(
    animationSpec: AnimationSpec<Float>,
    visible: Boolean,
    onAnimationFinish: () -> Unit = { }
): State<Float> {
    // Starts at the opposite end from the target, so every newly composed item animates once: a
    // visible item starts at 1f and moves to 0f.
    val alphaProgress: Animatable<Float, AnimationVector1D> =
        remember { Animatable(if (visible) 1f else 0f) }
    LaunchedEffect(visible) {
        alphaProgress.animateTo(
            targetValue = if (visible) 0f else 1f,
            animationSpec = animationSpec
        )
        // Reached only when animateTo completes. If visible changes, this effect is cancelled
        // first and the callback is skipped.
        onAnimationFinish()
    }
    return alphaProgress.asState()
}
