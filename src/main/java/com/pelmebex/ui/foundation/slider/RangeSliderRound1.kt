/*
 * Rounds to the nearest whole number, ties to even: 2.5 gives 2.
 */
package com.pelmebex.ui.foundation.slider

import kotlin.math.round

internal object RangeSliderRound1 : (Float) -> Float {
    override fun invoke(value: Float): Float = round(value)
}
