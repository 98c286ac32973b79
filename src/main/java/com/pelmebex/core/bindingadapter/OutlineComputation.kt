package com.pelmebex.core.bindingadapter

import android.graphics.Rect

/**
 * Actual computation delegate for outline calculation. This depends on the particular implementation.
 */
interface OutlineComputation {

    /**
     * Computes the outline for the given view bounds
     */
    fun compute(viewBounds: Rect): Int
}
