/*
 * Turns background colors into role objects, each parameter defaulting to a Palette entry. Every
 * role property is built once from the parameter of the same name. Some roles pair two colors, and
 * a few colors go through alpha first, so callers see only the adjusted values.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.utils.alpha

@Stable
class BackgroundTokens(
    accent: Color = Palette.Primary70,
    accentActive: Color = Palette.Primary60,
    accentOnImage: Color = Palette.Primary00,
    accentOnInverse: Color = Palette.Primary00,
    accentOnImageActive: Color = Palette.Primary00,
    accentOnInverseActive: Color = Palette.Primary10,
    default: Color = Palette.Neutral00,
    surface: Color = Palette.Neutral00,
    surfaceActive: Color = Palette.Neutral20,
    highlight: Color = Palette.Beige10,
    highlightStrong: Color = Palette.Beige30,
    promotions: Color = Palette.Red50,
    promotionOnBlackFriday: Color = Palette.Neutral90,
    overlay: Color = Palette.Neutral80,
    inverse: Color = Palette.Neutral90,
    disabled: Color = Palette.Neutral30,
    subtle: Color = Palette.Neutral10
) {
    /**
     * Inside these initializers the bare names refer to the constructor parameters, not to the
     * properties being declared. The second color comes from the same base through alpha(0.9f).
     */
    val default = BackgroundRole.Default(default, default.alpha(0.9f))
    val surface = BackgroundRole.Surface(surface, surfaceActive)
    val highlight = BackgroundRole.Highlight(highlight)
    val highlightStrong = BackgroundRole.HighlightStrong(highlightStrong)
    val promotions = BackgroundRole.Promotions(promotions, promotionOnBlackFriday)
    val overlay = BackgroundRole.Overlay(overlay.alpha(0.25f))
    val inverse = BackgroundRole.Inverse(inverse)
    val disabled = BackgroundRole.Disabled(disabled)
    val subtle = BackgroundRole.Subtle(subtle)

    /**
     * accentOnImage and accentOnImageActive go through alpha(0.8f); the other four colors pass
     * unchanged.
     */
    val accent = BackgroundRole.Accent(
        accent = accent,
        accentActive = accentActive,
        accentOnImage = accentOnImage.alpha(0.8f),
        accentOnInverse = accentOnInverse,
        accentOnImageActive = accentOnImageActive.alpha(0.8f),
        accentOnInverseActive = accentOnInverseActive
    )
}
