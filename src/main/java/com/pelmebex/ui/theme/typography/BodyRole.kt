/*
 * Body tokens in two sizes, L and S; each carries its base style plus an Italic token copied from
 * that style with only the font style changed.
 */
package com.pelmebex.ui.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

interface BodyRole : TypographyRole {

    class L(default: TextStyle) : TypographyToken<BodyRole>(default) {

        val Italic = TypographyToken.BasicToken<BodyRole>(default.copy(fontStyle = FontStyle.Italic))
    }

    class S(default: TextStyle) : TypographyToken<BodyRole>(default) {

        val Italic = TypographyToken.BasicToken<BodyRole>(default.copy(fontStyle = FontStyle.Italic))
    }
}
