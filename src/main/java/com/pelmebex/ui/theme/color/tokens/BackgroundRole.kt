/*
 * Declares the background role and, nested in it, the background tokens a theme supplies. Each
 * class wraps its constructor colors in a ColorToken tagged with BackgroundRole. Simple classes
 * hold one color, and StateToken classes also carry an active color. Some classes add named
 * variant tokens for drawing on images, on inverse surfaces or on promotional areas. The nested
 * classes are tokens tagged with the role and do not implement the interface.
 */
package com.pelmebex.ui.theme.color.tokens

import androidx.compose.ui.graphics.Color

// background
interface BackgroundRole : ColorRole {
    class Accent(
        accent: Color,
        accentActive: Color,
        accentOnImage: Color,
        accentOnInverse: Color,
        accentOnImageActive: Color,
        accentOnInverseActive: Color,
    ) : ColorToken.StateToken<BackgroundRole>(
        color = accent, 
        activeColor = accentActive
    ) {
        /**
         * The onImage and onInverse pairs each carry their own active color. A caller picks the
         * variant first, then reads value or active from it.
         */
        val onImage = ColorToken.StateToken<BackgroundRole>(
            color = accentOnImage,
            activeColor = accentOnImageActive
        )

        val onInverse = ColorToken.StateToken<BackgroundRole>(
            color = accentOnInverse,
            activeColor = accentOnInverseActive
        )
    }

    class Default(
        default: Color,
        defaultOnImage: Color,
    ) : ColorToken<BackgroundRole>(color = default) {
        val onImage = ColorToken.BasicToken<BackgroundRole>(color = defaultOnImage)
    }

    class Disabled(color: Color) : ColorToken<BackgroundRole>(color = color)

    class Highlight(color: Color) : ColorToken<BackgroundRole>(color = color)

    class HighlightStrong(color: Color) : ColorToken<BackgroundRole>(color = color)

    class Inverse(color: Color) : ColorToken<BackgroundRole>(color = color)

    class Overlay(color: Color) : ColorToken<BackgroundRole>(color = color)

    class Promotions(
        promotions: Color,
        promotionsOnBlackFriday: Color,
    ) : ColorToken<BackgroundRole>(color = promotions) {
        val onBlackFriday = ColorToken.BasicToken<BackgroundRole>(color = promotionsOnBlackFriday)
    }

    class Subtle(color: Color) : ColorToken<BackgroundRole>(color = color)

    class Surface(
        surface: Color,
        surfaceActive: Color,
    ) : ColorToken.StateToken<BackgroundRole>(
        color = surface, 
        activeColor = surfaceActive
    )
}
