package com.pelmebex.core.ui.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.LocalColorContent
import com.pelmebex.core.ui.theme.colors.or
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Text of the older design system, styled by a [TextSpec] and coloured by a [ColorSpec]. Without a
 * colour it takes the enclosing LocalColorContent, falling back to Content1. The screens pass the
 * spec under several names (textSpec, style, spec, textStyle, typography) and the colour as color
 * or colorSpec; the first one given of style, spec, textStyle, typography wins over textSpec, and
 * colorSpec over color.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    textSpec: TextSpec = TextSpec.Body.M.Light,
    color: ColorSpec<out Content>? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextSpec? = null,
    spec: TextSpec? = null,
    textStyle: TextSpec? = null,
    typography: TextSpec? = null,
    colorSpec: ColorSpec<out Content>? = null,
) = Text(
    annotatedString = AnnotatedString(text),
    modifier = modifier,
    textSpec = style ?: spec ?: textStyle ?: typography ?: textSpec,
    color = colorSpec ?: color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    textDecoration = textDecoration,
    onTextLayout = onTextLayout,
)

/**
 * Annotated form: the spans of the text keep their own styles over the spec's.
 */
@Composable
fun Text(
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    textSpec: TextSpec = TextSpec.Body.M.Light,
    color: ColorSpec<out Content>? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val resolvedColor = (color ?: LocalColorContent.current.or(ColorSpec.Content1)).resolveValue()
    BasicText(
        text = annotatedString,
        modifier = modifier,
        style = textSpec.resolveValue().merge(
            TextStyle(
                color = resolvedColor,
                textAlign = textAlign ?: TextAlign.Unspecified,
                textDecoration = textDecoration,
            )
        ),
        onTextLayout = onTextLayout,
        overflow = overflow,
        maxLines = maxLines,
    )
}
