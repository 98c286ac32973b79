/*
 * Provides a clip shape that keeps a full-height strip at the end edge: the right side in
 * left-to-right layouts and the left side in right-to-left ones.
 */
package com.pelmebex.activities.pdp.presentation.components.gallery

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class RectangularClipShape(private val clipFactor: Float): Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The strip's width is clipFactor times the width. For example, width 400 and clipFactor
        // 0.25 give a crop of 100, so the rectangle spans 300..400 in left-to-right layouts and
        // 0..100 in right-to-left ones.
        val crop = clipFactor * size.width
        return Outline.Rectangle(
            Rect(
                left = if (layoutDirection == LayoutDirection.Rtl) 0f else size.width - crop,
                top = 0f,
                right = if (layoutDirection == LayoutDirection.Rtl) crop else size.width,
                bottom = size.height
            )
        )
    }
}
