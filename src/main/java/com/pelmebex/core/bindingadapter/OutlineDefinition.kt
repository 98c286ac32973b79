/*
 * Describes a rounded outline rectangle whose four edges are each an OutlineComputation evaluated
 * against view bounds, plus a corner radius and an alpha. The Int constructor turns plain edge
 * values into computations, and the edge accessors are evaluated later by the outline provider.
 */
package com.pelmebex.core.bindingadapter

import android.graphics.Rect

/**
 * An alpha of NaN means the outline's alpha is left unset.
 */
data class OutlineDefinition(
    private val leftComputation: OutlineComputation = axisRelative(leftAxis, 0),
    private val rightComputation: OutlineComputation = axisRelative(rightAxis, 0),
    private val topComputation: OutlineComputation = axisRelative(topAxis, 0),
    private val bottomComputation: OutlineComputation = axisRelative(bottomAxis, 0),
    val corners: Float = 0f,
    val alpha: Float = Float.NaN
) {
    // An edge given as VIEW_BOUNDS follows the view's own bounds instead of a fixed value.
    constructor(
        left: Int = VIEW_BOUNDS, right: Int = VIEW_BOUNDS, top: Int = VIEW_BOUNDS, bottom: Int = VIEW_BOUNDS,
        cornerRadius: Float = 0f,
        alpha: Float = Float.NaN
    ) : this(
        leftComputation = if (left == VIEW_BOUNDS) axisRelative(leftAxis, 0) else constant(left),
        rightComputation = if (right == VIEW_BOUNDS) axisRelative(rightAxis, 0) else constant(right),
        topComputation = if (top == VIEW_BOUNDS) axisRelative(topAxis, 0) else constant(top),
        bottomComputation = if (bottom == VIEW_BOUNDS) axisRelative(bottomAxis, 0) else constant(bottom),
        corners = cornerRadius,
        alpha = alpha
    )

    /**
     * With default edges and bounds 0,0,200,100, the four accessors return 0, 200, 0 and 100.
     */
    fun left(viewBounds: Rect) = leftComputation.compute(viewBounds)
    fun right(viewBounds: Rect) = rightComputation.compute(viewBounds)
    fun top(viewBounds: Rect) = topComputation.compute(viewBounds)
    fun bottom(viewBounds: Rect) = bottomComputation.compute(viewBounds)

    companion object {
        // Because -1 is the sentinel, a literal edge of -1 cannot be requested through the Int
        // constructor.
        const val VIEW_BOUNDS = -1
    }
}
