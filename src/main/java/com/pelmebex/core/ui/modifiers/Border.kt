package com.pelmebex.core.ui.modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import com.pelmebex.core.ui.theme.Border
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Add border to your [Composable] element.
 * Best used with one of the Theme [ColorSpec]
 */
fun Modifier.border(width: Dp, color: ColorSpec<out Border>, shape: Shape = RectangleShape): Modifier {
    // Compose border takes a Brush, so the resolved color is wrapped in SolidColor; only Border
    // color specs are accepted.
    return border(width, SolidColor(color.resolveValue()), shape)
}
