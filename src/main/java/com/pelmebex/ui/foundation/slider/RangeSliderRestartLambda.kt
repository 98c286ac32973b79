/*
 * Captures the arguments of one rangeSliderLambda call and replays them whenever it is invoked
 * with a Composer and flags, returning that call's result.
 */
package com.pelmebex.ui.foundation.slider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

class RangeSliderRestartLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val floatValue: Float,
    val onChange: Function1<*, Unit>,
    val range: ClosedFloatingPointRange<Float>,
    val bounds: ClosedFloatingPointRange<Float>,
    val mapper: Function1<*, *>,
    val onFinished: Function0<Unit>,
    val content: Function3<*, *, *, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Any? {
    /**
     * The caller's flags are passed last, after the stored changedFlags and defaultFlags.
     */
    override fun invoke(composer: Composer, flags: Int): Any? {
        return rangeSliderLambda(
            modifier, enabled, floatValue, onChange, range, bounds, mapper, onFinished, content,
            changedFlags, defaultFlags, composer, flags
        )
    }
}
