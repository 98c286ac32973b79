/*
 * Defines the font families and the shared base TextStyles. The title scales copy these styles and
 * add only a size, a line height and sometimes a weight.
 */
@file:JvmName("FontsKt")

package com.pelmebex.ui.theme.typography.fonts

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle

import com.pelmebex.ui.R

/**
 * Both faces are Light weight, one upright and one italic, so a token copied with FontStyle.Italic
 * resolves to the italic resource.
 */
val AustinFontFamily = FontFamily(
    Font(resId = R.font.austin_light_cy, weight = FontWeight.Light),
    R.font.austin_light_italic_cy.let {
        Font(resId = it, weight = FontWeight.Light, style = FontStyle.Italic)
    }
)

/**
 * Turns off platform font padding and centers text within its line height without trimming, so
 * each glyph box follows the line height that each size sets later.
 */
fun FontFamily.styleFromFontFamily(): TextStyle {
    return TextStyle(
        fontFamily = this,
        platformStyle = PlatformTextStyle(
            spanStyle = null,
            paragraphStyle = PlatformParagraphStyle(
                includeFontPadding = false
            )
        ),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
}

/** Base style of the inspirational titles and bodies: the Austin face. */
val inspirationalFont: TextStyle = AustinFontFamily.styleFromFontFamily()

/** Base style of the promotional titles: the Mango Sans face at its regular weight. */
val promoFont: TextStyle = FontFamily(
    Font(resId = R.font.mango_sans_light, weight = FontWeight.Light),
    Font(resId = R.font.mango_sans_regular, weight = FontWeight.Normal),
).styleFromFontFamily()
