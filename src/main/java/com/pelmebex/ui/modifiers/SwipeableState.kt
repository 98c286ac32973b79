/*
 * Wraps Material's SwipeableState behind this package's type. Each property reads the wrapped
 * state on every access, so it reflects the live swipe.
 */
package com.pelmebex.ui.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.runtime.State
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
class SwipeableState<T>(
    internal val state: androidx.compose.material.SwipeableState<T>,
    internal val animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
) {
    val currentValue: T get() = state.currentValue

    val isAnimationRunning: Boolean
        get() = state.isAnimationRunning

    /**
     * Uses the spec given at construction unless another is passed.
     */
    suspend fun animateTo(
        targetValue: T,
        anim: AnimationSpec<Float> = animationSpec
    ): Unit  = state.animateTo(targetValue, anim)

    /**
     * Builds a new wrapper on each read.
     */
    val progress: SwipeProgress<T>
        get() = SwipeProgress(state.progress)

    private val offsetState: State<Float>
        get() = state.offset

    /**
     * The offset rounded to whole pixels, so 12.4 becomes 12.
     */
    val offset: Int
        get() = offsetState.value.roundToInt()
}
