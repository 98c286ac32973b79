/*
 * Turns the theme's abstract ColorSpec and TextSpec tokens into concrete Compose Color and
 * TextStyle values. Each color maps straight to a palette constant, and some also get a fixed
 * alpha. Text styles are built in three layers: a shared base with the Mango Sans family and
 * padding settings, then a weight chosen per text family, then a font size and line height per
 * size step. Both resolvers are exhaustive when expressions with no else branch, so a new subtype
 * will not compile until it gets a branch here.
 */
package com.pelmebex.core.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import com.pelmebex.core.ui.R
import com.pelmebex.core.ui.theme.colors.Beige10
import com.pelmebex.core.ui.theme.colors.Gray10
import com.pelmebex.core.ui.theme.colors.Gray100
import com.pelmebex.core.ui.theme.colors.Gray20
import com.pelmebex.core.ui.theme.colors.Gray30
import com.pelmebex.core.ui.theme.colors.Gray50
import com.pelmebex.core.ui.theme.colors.Gray60
import com.pelmebex.core.ui.theme.colors.Green70
import com.pelmebex.core.ui.theme.colors.Orange80
import com.pelmebex.core.ui.theme.colors.Red60
import com.pelmebex.core.ui.theme.colors.Red80
import com.pelmebex.core.ui.theme.colors.White

/**
 * Holds only the Light and Normal faces, which are the only two weights the text specs below
 * request.
 */
private val MangoSansFontFamily = FontFamily(
    Font(R.font.mango_sans_light, FontWeight.Light),
    Font(R.font.mango_sans_regular, FontWeight.Normal),
)

/**
 * Custom returns its stored color as is, and every named token resolves to a palette constant. The
 * 50 and 80 backgrounds keep their base color but set its alpha to 0.5 or 0.8.
 */
fun ColorSpec<*>.resolveValue(): Color = when (this) {
    is ColorSpec.Custom -> color
    ColorSpec.BackgroundBlack50 -> Gray100.copy(alpha = 0.5f)
    ColorSpec.BackgroundBlack80 -> Gray100.copy(alpha = 0.8f)
    ColorSpec.BackgroundWhite50 -> White.copy(alpha = 0.5f)
    ColorSpec.BackgroundWhite80 -> White.copy(alpha = 0.8f)

    ColorSpec.Border1 -> Gray100
    ColorSpec.Border2 -> Gray50
    ColorSpec.Border3 -> Gray30
    ColorSpec.BorderInverse -> White

    ColorSpec.Content1 -> Gray100
    ColorSpec.Content2 -> Gray60
    ColorSpec.Content3 -> Gray50
    ColorSpec.ContentInverse -> White

    ColorSpec.Background1 -> White
    ColorSpec.Background2 -> Gray10
    ColorSpec.Background3 -> Gray20
    ColorSpec.Background4 -> Beige10
    ColorSpec.BackgroundInverse1 -> Gray100
    ColorSpec.BackgroundInverse2 -> Red80

    ColorSpec.Danger -> Red60
    ColorSpec.Disabled -> Gray50
    ColorSpec.Success -> Green70
    ColorSpec.Warning -> Orange80

    ColorSpec.Highlight1 -> Gray100
    ColorSpec.Highlight2 -> White
    ColorSpec.Highlight3 -> Red60

    // Unspecified throws IllegalStateException, so callers must check for it before resolving, and
    // calling alpha() on it throws too.
    ColorSpec.Unspecified -> error("Not a real color")
}

/**
 * Base style shared by every text spec. Setting includeFontPadding to false drops the extra
 * padding Android adds above and below the font. Center alignment with Trim.None splits any spare
 * line height evenly above and below each line, including the first and last.
 */
private fun TextSpec.styleWithMangoSans(): TextStyle = TextStyle(
    platformStyle = PlatformTextStyle(
        spanStyle = null,
        paragraphStyle = PlatformParagraphStyle(
            includeFontPadding = false,
        ),
    ),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
    fontFamily = MangoSansFontFamily,
)

private fun TextSpec.Title.asTitle() = styleWithMangoSans().copy(fontWeight = FontWeight.Normal)

/**
 * The weight comes from the Body subtype, so Body.M.Regular and Body.M.Light share a size and line
 * height and differ only here.
 */
private fun TextSpec.Body.asBody() = styleWithMangoSans().copy(fontWeight = fontWeight)

private fun TextSpec.Uppercase.asUppercase() = styleWithMangoSans().copy(fontWeight = FontWeight.Normal)

/**
 * Each size step sets its line height directly rather than deriving it from the font size. For
 * example, Body.M.Light resolves to Mango Sans Light at 14sp on a 22sp line.
 */
fun TextSpec.resolveValue(): TextStyle = when (this) {
    is TextSpec.Title -> when (this) {
        is TextSpec.Title.S -> asTitle().copy(
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )

        is TextSpec.Title.M -> asTitle().copy(
            fontSize = 14.sp,
            lineHeight = 22.sp,
        )

        is TextSpec.Title.L -> asTitle().copy(
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )

        is TextSpec.Title.XL -> asTitle().copy(
            fontSize = 20.sp,
            lineHeight = 30.sp,
        )

        TextSpec.Title.XXL -> asTitle().copy(
            fontSize = 32.sp,
            lineHeight = 30.sp,
        )
    }

    is TextSpec.Body -> when (this) {
        is TextSpec.Body.S -> asBody().copy(
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )

        is TextSpec.Body.M -> asBody().copy(
            fontSize = 14.sp,
            lineHeight = 22.sp,
        )

        TextSpec.Body.L -> asBody().copy(
            fontSize = 15.sp,
            lineHeight = 22.sp,
        )
    }

    is TextSpec.Uppercase -> when (this) {
        TextSpec.Uppercase.XL -> asUppercase().copy(
            fontSize = 16.sp,
            lineHeight = 24.sp,
        )

        TextSpec.Uppercase.L -> asUppercase().copy(
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )

        TextSpec.Uppercase.M -> asUppercase().copy(
            fontSize = 12.sp,
            lineHeight = 18.sp,
        )

        TextSpec.Uppercase.S -> asUppercase().copy(
            fontSize = 10.sp,
            lineHeight = 16.sp,
        )
    }
}
