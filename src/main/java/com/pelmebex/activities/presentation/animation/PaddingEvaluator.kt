/*
 * Interpolates each side of a padding on its own, so animators can animate Paddings values.
 */
package com.pelmebex.activities.presentation.animation

import android.animation.TypeEvaluator

class PaddingEvaluator : TypeEvaluator<Paddings>{

    override fun evaluate(fraction: Float, startValue: Paddings, endValue: Paddings): Paddings {

        val l = startValue.left + (endValue.left - startValue.left) * fraction
        val t = startValue.top + (endValue.top - startValue.top) * fraction
        val r = startValue.right + (endValue.right - startValue.right) * fraction
        val b = startValue.bottom + (endValue.bottom - startValue.bottom) * fraction

        // toInt truncates toward zero. With start left 0, end left 15 and fraction 0.5, l is 7.5
        // and the result is 7.
        return Paddings(l.toInt(), t.toInt(), r.toInt(), b.toInt())
    }

}
