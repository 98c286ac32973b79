/*
 * Groups nine border colors into five roles, each with a Palette default. The arguments are
 * positional, so their order must match the BorderRole constructors. Accent takes four colors,
 * Default pairs a base with its on-inverse color, and the rest take one each.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.pelmebex.ui.theme.color.tokens.BorderRole

@Stable
class BorderTokens(
    accent: Color = Palette.Primary70,
    accentActive: Color = Palette.Primary60,
    accentOnInverse: Color = Palette.Primary00,
    accentOnInverseActive: Color = Palette.Primary10,
    default: Color = Palette.Neutral90,
    defaultOnInverse: Color = Palette.Neutral00,
    strong: Color = Palette.Neutral40,
    subtle: Color = Palette.Neutral30,
    disabled: Color = Palette.Neutral50,
) {
    val accent = BorderRole.Accent(
        accent,
        accentActive,
        accentOnInverse,
        accentOnInverseActive
    )
    val default = BorderRole.Default(
        default, defaultOnInverse
    )
    val strong = BorderRole.Strong(strong)
    val subtle = BorderRole.Subtle(subtle)
    val disabled = BorderRole.Disabled(disabled)
}
