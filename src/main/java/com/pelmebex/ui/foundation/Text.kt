package com.pelmebex.ui.foundation

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.theme.typography.TypographyRole
import com.pelmebex.ui.theme.typography.TypographyToken

/**
 * The design system text. The color follows LocalColorContent, falling back to content.default when
 * nothing provides one. Title and Uppercase specs are shown in upper case, as TextMeasurer.measure
 * measures them. The screens pass the spec under several names (textSpec, style, spec, textStyle,
 * typography); the first one given of style, spec, textStyle, typography wins over textSpec, and
 * decoration stands for textDecoration.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    textSpec: TextSpec = TextSpec.Body.M,
    color: ColorToken<out ContentRole> = LocalColorContent.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextSpec? = null,
    spec: TextSpec? = null,
    textStyle: TextSpec? = null,
    typography: TextSpec? = null,
    decoration: TextDecoration? = null,
) {
    val textSpec = style ?: spec ?: textStyle ?: typography ?: textSpec
    val textDecoration = textDecoration ?: decoration
    Text(
        text = AnnotatedString(if (textSpec.isUppercase()) text.uppercase() else text),
        modifier = modifier,
        textSpec = textSpec,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        textDecoration = textDecoration,
        softWrap = softWrap,
        onTextLayout = onTextLayout,
    )
}

/**
 * Annotated form: the spans of the text keep their own styles over the spec's.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textSpec: TextSpec = TextSpec.Body.M,
    color: ColorToken<out ContentRole> = LocalColorContent.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextSpec? = null,
    spec: TextSpec? = null,
    textStyle: TextSpec? = null,
    typography: TextSpec? = null,
    decoration: TextDecoration? = null,
) {
    val textSpec = style ?: spec ?: textStyle ?: typography ?: textSpec
    TextWithStyle(
        text, modifier, textSpec.resolveValue(), color, textAlign, maxLines, overflow, textDecoration ?: decoration,
        softWrap, onTextLayout,
    )
}

/**
 * Text in a typography token of the inspirational or promo fonts, shown as written.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: TypographyToken<out TypographyRole>,
    color: ColorToken<out ContentRole> = LocalColorContent.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    TextWithStyle(
        AnnotatedString(text), modifier, style.value, color, textAlign, maxLines, overflow,
        textDecoration, softWrap, onTextLayout,
    )
}

/**
 * Annotated text in a typography token of the inspirational or promo fonts.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TypographyToken<out TypographyRole>,
    color: ColorToken<out ContentRole> = LocalColorContent.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    TextWithStyle(
        text, modifier, style.value, color, textAlign, maxLines, overflow, textDecoration, softWrap,
        onTextLayout,
    )
}

@Composable
private fun TextWithStyle(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    color: ColorToken<out ContentRole>,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
    textDecoration: TextDecoration?,
    softWrap: Boolean,
    onTextLayout: (TextLayoutResult) -> Unit,
) {
    val resolvedColor = color.value.takeOrElse { content.default.value }
    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(
            TextStyle(
                color = resolvedColor,
                textAlign = textAlign ?: TextAlign.Unspecified,
                textDecoration = textDecoration,
            )
        ),
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
    )
}

/**
 * The older form of [Text], coloured with a ColorSpec instead of a content token. As in [Text], the
 * spec may come as textStyle or type and the color as fontColor; these win over textSpec and color.
 */
@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedText(
    text: String,
    modifier: Modifier = Modifier,
    color: ColorSpec<*> = ColorSpec.Content1,
    textSpec: TextSpec = TextSpec.Body.M,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontColor: ColorSpec<*>? = null,
    textStyle: TextSpec? = null,
    type: TextSpec? = null,
) {
    val textSpec = textStyle ?: type ?: textSpec
    DeprecatedText(
        text = AnnotatedString(if (textSpec.isUppercase()) text.uppercase() else text),
        modifier = modifier,
        color = fontColor ?: color,
        textSpec = textSpec,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * Annotated form of [DeprecatedText]: the spans of the text keep their own styles over the spec's.
 */
@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: ColorSpec<*> = ColorSpec.Content1,
    textSpec: TextSpec = TextSpec.Body.M,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    BasicText(
        text = text,
        modifier = modifier,
        style = textSpec.resolveValue().merge(TextStyle(color = color.resolveValue())),
        overflow = overflow,
        maxLines = maxLines,
    )
}

internal fun TextSpec.isUppercase(): Boolean = this is TextSpec.Uppercase || this is TextSpec.Title
