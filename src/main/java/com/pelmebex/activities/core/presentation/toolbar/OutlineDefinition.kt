package com.pelmebex.activities.core.presentation.toolbar

/**
 * XML-definition
 * VIEW_BOUNDS (-1) for left and right is view's max width
 * VIEW_BOUNDS (-1) for top and bottom is view's max height
 */
data class OutlineDefinition(
    val left: Int = VIEW_BOUNDS,
    val right: Int = VIEW_BOUNDS,
    val top: Int = VIEW_BOUNDS,
    val bottom: Int = VIEW_BOUNDS,
    val corners: Float = 0f,
    val alpha: Float = Float.NaN
) {
    companion object {
        /**
         * The sentinel -1 stands for the view's full width or height, never an offset.
         */
        const val VIEW_BOUNDS = -1
    }
}
