package com.pelmebex.ui.theme.color

import androidx.compose.ui.graphics.Color
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.SemanticRole

/**
 * Each argument becomes a BasicToken tagged SemanticRole; omitted arguments fall back to the
 * Palette defaults, so a theme overrides only what it passes.
 */
class SemanticTokens(
    error: Color = Palette.red60,
    errorSoft: Color = Palette.red05,
    info: Color = Palette.neutral90,
    infoSoft: Color = Palette.beige10,
    warning: Color = Palette.orange70,
    warningSoft: Color = Palette.orange05,
) {
    // basic
    val Error = ColorToken.BasicToken<SemanticRole>(error)
    val ErrorSoft = ColorToken.BasicToken<SemanticRole>(errorSoft)

    val Warning = ColorToken.BasicToken<SemanticRole>(warning)
    val WarningSoft = ColorToken.BasicToken<SemanticRole>(warningSoft)

    val Info = ColorToken.BasicToken<SemanticRole>(info)
    val InfoSoft = ColorToken.BasicToken<SemanticRole>(infoSoft)
}
