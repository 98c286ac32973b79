package com.pelmebex.ui.theme.typography

import androidx.compose.ui.text.TextStyle

/**
 * Token bound to a specific typography role [T]. Each token holds the style set for that role.
 *
 * [value] holds reference of TextStyle defined by developer and can be applied as a style in the view.
 */
sealed class TypographyToken<T: TypographyRole>(internal val value: TextStyle) {

    /**
     * Plain token for derived styles such as Italic; the role exists only in its type.
     */
    class BasicToken<T: TypographyRole>(textStyle: TextStyle): TypographyToken<T>(textStyle)
}
