/*
 * Title tokens in six sizes from XS to XXL. Each size class is a TypographyToken bound to
 * TitleRole, so the type system only accepts it where a title token is expected.
 */
package com.pelmebex.ui.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle

interface TitleRole : TypographyRole {

    class L(default: TextStyle) : TypographyToken<TitleRole>(default) {

        /**
         * Italic is built once per instance from the constructor style, so a custom L style gets a
         * matching italic variant with the same size and line height.
         */
        val Italic = TypographyToken.BasicToken<TitleRole>(default.copy(fontStyle = FontStyle.Italic))
    }

    class M(default: TextStyle) : TypographyToken<TitleRole>(default) {

        val Italic = TypographyToken.BasicToken<TitleRole>(default.copy(fontStyle = FontStyle.Italic))
    }

    class S(default: TextStyle) : TypographyToken<TitleRole>(default) {

        val Italic = TypographyToken.BasicToken<TitleRole>(default.copy(fontStyle = FontStyle.Italic))
    }

    class XL(default: TextStyle) : TypographyToken<TitleRole>(default) {

        val Italic = TypographyToken.BasicToken<TitleRole>(default.copy(fontStyle = FontStyle.Italic))
    }

    class XS(default: TextStyle) : TypographyToken<TitleRole>(default) {

        val Italic = TypographyToken.BasicToken<TitleRole>(default.copy(fontStyle = FontStyle.Italic))
    }

    class XXL(default: TextStyle) : TypographyToken<TitleRole>(default) {

        val Italic = TypographyToken.BasicToken<TitleRole>(default.copy(fontStyle = FontStyle.Italic))
    }
}
