/*
 * Rounds to the nearest whole number, ties to even: 0.5 gives 0.
 */
package com.pelmebex.ui.foundation.slider

import kotlin.math.round

internal object RangeSliderRound6 : (Float) -> Float {
    override fun invoke(value: Float): Float = round(value)
}
