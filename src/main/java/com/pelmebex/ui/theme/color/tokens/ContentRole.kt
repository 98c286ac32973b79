/*
 * Declares the content role and its content tokens, each wrapping constructor colors in a
 * ColorToken tagged with ContentRole. Accent is a StateToken whose extra tokens cover content on
 * accent, content on inverse with its own active color, and unselected and promotion states.
 * Default, Disabled, Strong and Subtle each add a plain onInverse variant, and Default also adds
 * one for promotions. Notifications, Sales and Sustainability wrap a single color.
 */
package com.pelmebex.ui.theme.color.tokens

import androidx.compose.ui.graphics.Color

// content
interface ContentRole : ColorRole {
    class Accent(
        accent: Color,
        accentActive: Color,
        accentOnAccent: Color,
        accentOnInverse: Color,
        accentOnInverseActive: Color,
        accentUnselected: Color,
        accentPromotion: Color,
    ) : ColorToken.StateToken<ContentRole>(
        color = accent,
        activeColor = accentActive,
    ) {
        /**
         * onAccent has no active color, unlike the outer Accent and its onInverse.
         */
        val onAccent = ColorToken.BasicToken<ContentRole>(color = accentOnAccent)

        val onInverse = ColorToken.StateToken<ContentRole>(
            color = accentOnInverse,
            activeColor = accentOnInverseActive
        )

        val unselected = ColorToken.BasicToken<ContentRole>(color = accentUnselected)

        val promotion = ColorToken.BasicToken<ContentRole>(color = accentPromotion)

    }

    class Default(
        default: Color,
        defaultOnInverse: Color,
        defaultOnPromotions: Color,
    ) : ColorToken<ContentRole>(color = default) {
        val onInverse = ColorToken.BasicToken<ContentRole>(color = defaultOnInverse)
        val onPromotions = ColorToken.BasicToken<ContentRole>(color = defaultOnPromotions)

    }

    /**
     * Unlike BackgroundRole.Disabled, this token also carries an onInverse variant.
     */
    class Disabled(disabled: Color,
                   disabledOnInverse: Color,
    ) : ColorToken<ContentRole>(color = disabled) {
        val onInverse = ColorToken.BasicToken<ContentRole>(color = disabledOnInverse)
    }

    class Notifications(color: Color) : ColorToken<ContentRole>(color = color)

    class Sales(color: Color) : ColorToken<ContentRole>(color = color)

    class Strong(
        strong: Color,
        strongOnInverse: Color,
    ) : ColorToken<ContentRole>(color = strong) {
        val onInverse = ColorToken.BasicToken<ContentRole>(color = strongOnInverse)
    }

    class Subtle(
        subtle: Color,
        subtleOnInverse: Color,
    ) : ColorToken<ContentRole>(color = subtle) {
        val onInverse = ColorToken.BasicToken<ContentRole>(color = subtleOnInverse)
    }

    class Sustainability(color: Color) : ColorToken<ContentRole>(color = color)
}
