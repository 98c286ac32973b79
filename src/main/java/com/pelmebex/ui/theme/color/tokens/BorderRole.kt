/*
 * Declares the border role with its border tokens. Accent and its onInverse variant carry active
 * colors, Default adds a plain onInverse color, and the other classes wrap one color each.
 */
package com.pelmebex.ui.theme.color.tokens

import androidx.compose.ui.graphics.Color

interface BorderRole : ColorRole {
    class Accent(
        accent: Color,
        accentActive: Color,
        accentOnInverse: Color,
        accentOnInverseActive: Color,
    ) : ColorToken.StateToken<BorderRole>(
        color = accent,
        activeColor = accentActive
    ) {
        /**
         * Built from the last two constructor colors, separate from the outer Accent's own active
         * color.
         */
        val onInverse = ColorToken.StateToken<BorderRole>(
            color = accentOnInverse,
            activeColor = accentOnInverseActive
        )
    }

    class Default(
        default: Color,
        defaultOnInverse: Color,
    ) : ColorToken<BorderRole>(color = default) {
        val onInverse = ColorToken.BasicToken<BorderRole>(color = defaultOnInverse)
    }

    class Disabled(disabled: Color) : ColorToken<BorderRole>(color = disabled)

    class Strong(strong: Color) : ColorToken<BorderRole>(color = strong)

    class Subtle(subtle: Color) : ColorToken<BorderRole>(color = subtle)
}
