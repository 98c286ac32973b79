/*
 * Wraps a Material SwipeableState and forwards its current value, animation flag and progress,
 * while reporting the float offset as an Int.
 */
package com.pelmebex.core.ui.modifiers

import androidx.compose.runtime.State
import kotlin.math.roundToInt

class SwipeableState<T>(internal val state: androidx.compose.material.SwipeableState<T>) {
    val currentValue: T
        get() = state.currentValue
    val isAnimationRunning: Boolean
        get() = state.isAnimationRunning
    val progress: SwipeProgress<T>
        get() = SwipeProgress(state.progress)
    /**
     * Rounds to the nearest whole number rather than truncating, so an offset of 12.6 gives 13.
     */
    val offset: Int
        /**
         * Gets whole number of [offsetState].
         * Loses the float/decimal values of [offsetState].
         */
        get() = offsetState.value.roundToInt()

    private val offsetState: State<Float>
        get() = state.offset
}
