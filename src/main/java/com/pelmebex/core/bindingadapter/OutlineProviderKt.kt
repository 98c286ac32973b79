/*
 * Builds the edge computations used by OutlineDefinition: the axis lambdas read one side of a
 * Rect, axisRelative adds a fixed offset to that, and constant ignores the bounds.
 */
package com.pelmebex.core.bindingadapter

import android.graphics.Rect

fun constantOutlineValue(enable: Boolean): HasOutlineConfig = InstanceOutlineConfig(enable)
val leftAxis = { r : Rect -> r.left }
/**
 * Width and height match the right and bottom edges only for a rect that starts at 0,0.
 */
val rightAxis = { r: Rect -> r.width() }
val bottomAxis = { r: Rect -> r.height() }
val topAxis = { r: Rect -> r.top }

fun axisRelative(axis: (Rect) -> Int, relative: Int) =
    object: OutlineComputation {
        override fun compute(viewBounds: Rect) = axis(viewBounds) + relative
    }

fun constant(value: Int) = object: OutlineComputation {
    override fun compute(viewBounds: Rect) = value
}
