package com.pelmebex.core.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.ColorType
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Add background to your [Composable] element by using one of the predefined [ColorSpec]
 */
fun <T : ColorType> Modifier.background(color: ColorSpec<out T>, shape: Shape = RectangleShape): Modifier {
    // Resolves the spec through the theme into a concrete color, then delegates to the Compose
    // background modifier.
    return background(color.resolveValue(), shape)
}
