package com.pelmebex.ui.modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.tokens.ColorToken

/**
 * Funciones auxiliares para establecer un borde con formas según un [ColorToken] de tipo [BorderRole].
 *
 * @param width de tipo [Dp] que puede utilizar un valor crudo o un [BorderWidth].
 * @param color de tipo [BorderRole].
 * @param shape de tipo forma en el que se puede utilizar una forma preestablecida o una definida a medida.
 */
fun Modifier.border(
    width: Dp,
    color: ColorToken<out BorderRole>,
    shape: Shape = RectangleShape
) = border(
    width = width,
    brush = SolidColor(color.value),
    shape = shape
)

/**
 * Permite establecer un borde según un [ColorToken] de tipo [BorderRole]. Se puede seleccionar únicamente
 * el desplazamiento que se desee.
 *
 * @param strokeWidth de tipo [Dp] que puede utilizar un valor crudo o un [BorderWidth].
 * @param color de tipo [BorderRole].
 * @param left para establecer el borde en la izquierda.
 * @param top para establecer el borde en la parte superior.
 * @param right para establecer el borde en la derecha.
 * @param bottom para establecer el borde en la parte inferior.
 */
fun Modifier.border(
    strokeWidth: Dp,
    color: ColorToken<out BorderRole>,
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
): Modifier = composed {
    val density = LocalDensity.current
    // Converted to pixels here because drawLine takes a pixel width; composed gives access to the
    // current density.
    val strokeWidthPx = with(density) { strokeWidth.toPx() }

    Modifier.drawBorder(
        strokeWidthPx = strokeWidthPx,
        colorSolved = color.value,
        left = left,
        top = top,
        right = right,
        bottom = bottom
    )
}

/**
 * Sides are independent: any combination may be set, and with none nothing is drawn.
 */
private fun Modifier.drawBorder(
    strokeWidthPx: Float,
    left: Boolean,
    colorSolved: Color,
    top: Boolean,
    right: Boolean,
    bottom: Boolean
): Modifier = drawBehind {
        val width = this.size.width
        // Only the height is inset, by half the stroke, so the bottom line stays inside the
        // bounds. Example: 100px tall, 4px stroke, so the line sits at 98px.
        val height = this.size.height - strokeWidthPx / 2

        // Lines are centred on their coordinates, so left, top and right strokes extend half their
        // width past the edges.
        if (left) drawLine(colorSolved, Offset(0f, 0f), Offset(0f, height), strokeWidthPx)
        if (top) drawLine(colorSolved, Offset(0f, 0f), Offset(width, 0f), strokeWidthPx)
        if (right) drawLine(colorSolved, Offset(width, 0f), Offset(width, height), strokeWidthPx)
        if (bottom) drawLine(colorSolved, Offset(0f, height), Offset(width, height), strokeWidthPx)
    }

/**
 * Borde según un [ColorSpec] de borde, resuelto a su color fijo de la paleta.
 */
fun Modifier.border(
    width: Dp,
    color: ColorSpec<out BorderRole>,
    shape: Shape = RectangleShape
) = border(
    width = width,
    brush = SolidColor(color.resolveValue()),
    shape = shape
)
