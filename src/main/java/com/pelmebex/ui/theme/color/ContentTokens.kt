/*
 * Wraps nineteen content colors into eight roles, each parameter defaulting to a Palette entry.
 * Unlike the background tokens, no color is altered, and every value reaches its role as passed.
 * All role arguments are positional, so each constructor's parameter order decides which color
 * lands in which slot.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.pelmebex.ui.theme.color.tokens.ContentRole

@Stable
class ContentTokens(
    accent: Color = Palette.Primary70,
    accentActive: Color = Palette.Primary60,
    accentOnAccent: Color = Palette.Primary00,
    accentOnInverse: Color = Palette.Primary00,
    accentOnInverseActive: Color = Palette.Primary10,
    accentUnselected: Color = Palette.Neutral70,
    accentPromotion: Color = Palette.Red50,
    default: Color = Palette.Neutral90,
    defaultOnInverse: Color = Palette.Neutral20,
    defaultOnPromotions: Color = Palette.Neutral00,
    disabled: Color = Palette.Neutral60,
    disabledOnInverse: Color = Palette.Neutral20,
    sales: Color = Palette.Red50,
    notifications: Color = Palette.Red50,
    strong: Color = Palette.Neutral80,
    strongOnInverse: Color = Palette.Neutral20,
    subtle: Color = Palette.Neutral70,
    subtleOnInverse: Color = Palette.Neutral30,
    sustainability: Color = Palette.Green60,
) {
    /**
     * Default carries three colors: the base, its on-inverse variant and its on-promotions
     * variant.
     */
    val default = ContentRole.Default(
        default, defaultOnInverse, defaultOnPromotions
    )

    val strong = ContentRole.Strong(strong, strongOnInverse)
    val subtle = ContentRole.Subtle(subtle, subtleOnInverse)
    val disabled =
        ContentRole.Disabled(disabled, disabledOnInverse)
    val sales = ContentRole.Sales(sales)
    val notifications = ContentRole.Notifications(notifications)
    val sustainability = ContentRole.Sustainability(sustainability)
    /**
     * Accent takes seven colors in this order. Swapping two Color arguments would still compile
     * but would assign them to the wrong slots.
     */
    val accent = ContentRole.Accent(
        accent,
        accentActive,
        accentOnAccent,
        accentOnInverse,
        accentOnInverseActive,
        accentUnselected,
        accentPromotion
    )
}
