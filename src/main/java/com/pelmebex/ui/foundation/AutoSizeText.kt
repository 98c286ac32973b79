/*
 * Shrinks text until it fits. Each layout pass checks for overflow and, while the text overflows,
 * lowers a remembered scale; this recomposes the text with a smaller font and lays it out again.
 * The scale and the fitted flag start over whenever the shown text or the base style changes.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.typography.TypographyRole
import com.pelmebex.ui.theme.typography.TypographyToken

/**
 * Text in a typography token (or a spec, which wins when given) that shrinks its font size, in 10%
 * steps down to [minScale], until it fits its bounds within [maxLines]. Nothing is drawn until the
 * fitting size is found, so the text never shows clipped and then jumps.
 */
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    token: TypographyToken<out TypographyRole>,
    spec: TextSpec? = null,
    color: ColorToken<out ContentRole> = LocalColorContent.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minScale: Float = 0.5f,
) {
    val baseStyle: TextStyle = spec?.resolveValue() ?: token.value
    val shownText = if (spec?.isUppercase() == true) text.toUpperCase() else text
    // Keyed on the text and the base style, so new content starts again at full size. A new
    // maxLines or a change in available space does not reset the scale.
    var scale by remember(shownText, baseStyle) { mutableFloatStateOf(1f) }
    var fitted by remember(shownText, baseStyle) { mutableStateOf(false) }
    // The line height shrinks with the font so that multi-line text keeps its proportions. An
    // unspecified line height is left unspecified because it has no value to scale.
    val style = baseStyle.copy(
        fontSize = baseStyle.fontSize * scale,
        lineHeight = if (baseStyle.lineHeight.isSpecified) baseStyle.lineHeight * scale else baseStyle.lineHeight,
        color = color.value.takeOrElse { content.default.value },
        textAlign = textAlign ?: TextAlign.Unspecified,
    )
    BasicText(
        text = shownText,
        modifier = modifier.drawWithContent { if (fitted) drawContent() },
        style = style,
        maxLines = maxLines,
        softWrap = maxLines > 1,
        onTextLayout = { layout ->
            if (layout.hasVisualOverflow && scale > minScale) {
                // Worked example: from 1.0 with minScale 0.5, the scale goes 0.9, 0.8, and so on
                // down to 0.5. coerceAtLeast keeps a step from going below minScale, so 0.55
                // becomes 0.5 and not 0.45.
                scale = (scale - 0.1f).coerceAtLeast(minScale)
            } else {
                // This branch is also reached when the text still overflows at minScale, so the
                // text is then drawn clipped rather than left hidden.
                fitted = true
            }
        },
    )
}
