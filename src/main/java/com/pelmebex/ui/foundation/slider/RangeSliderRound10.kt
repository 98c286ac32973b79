/*
 * Rounds to the nearest whole number, ties to even: 3.5 gives 4.
 */
package com.pelmebex.ui.foundation.slider

import kotlin.math.round

internal object RangeSliderRound10 : (Float) -> Float {
    override fun invoke(value: Float): Float = round(value)
}
