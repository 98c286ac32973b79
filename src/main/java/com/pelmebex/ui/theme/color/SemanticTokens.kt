/*
 * Turns six colors, each defaulting to a Palette entry, into BasicToken values tagged with
 * SemanticRole, so callers read error, warning and info colors as tokens.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.ui.graphics.Color
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.SemanticRole

class SemanticTokens(
    error: Color = Palette.Red60,
    errorSoft: Color = Palette.Red05,
    info: Color = Palette.Neutral90,
    infoSoft: Color = Palette.Beige10,
    warning: Color = Palette.Orange70,
    warningSoft: Color = Palette.Orange05,
) {
    // basic
    val error = ColorToken.BasicToken<SemanticRole>(error)
    /**
     * Each constructor parameter has the same name as its property, and the right side reads the
     * parameter.
     */
    val errorSoft = ColorToken.BasicToken<SemanticRole>(errorSoft)

    val warning = ColorToken.BasicToken<SemanticRole>(warning)
    val warningSoft = ColorToken.BasicToken<SemanticRole>(warningSoft)

    val info = ColorToken.BasicToken<SemanticRole>(info)
    val infoSoft = ColorToken.BasicToken<SemanticRole>(infoSoft)
}
