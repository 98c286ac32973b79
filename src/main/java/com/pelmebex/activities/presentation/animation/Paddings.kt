package com.pelmebex.activities.presentation.animation

/**
 * The four paddings of a view, in pixels, as [PaddingEvaluator] animates them.
 */
data class Paddings(val left: Int, val top: Int, val right: Int, val bottom: Int)
