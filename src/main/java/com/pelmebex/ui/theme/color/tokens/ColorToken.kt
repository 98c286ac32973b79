/*
 * A color token holds one Compose Color in value and is typed by a role parameter. StateToken adds
 * an active BasicToken, and Unspecified is a single SemanticRole token holding Color.Unspecified.
 */
package com.pelmebex.ui.theme.color.tokens

import androidx.compose.ui.graphics.Color

sealed class ColorToken<T : ColorRole>(color: Color) {
    val value: Color = color

    open class StateToken<T : ColorRole>(
        color: Color, 
        activeColor: Color
    ) : ColorToken<T>(color) {
        val active = BasicToken<T>(color = activeColor)
    }

    class BasicToken<T : ColorRole>(color: Color) : ColorToken<T>(color)
    class Custom<T : ColorRole>(color: Color) : ColorToken<T>(color)
    data object Unspecified : ColorToken<SemanticRole>(color = Color.Unspecified)
}
