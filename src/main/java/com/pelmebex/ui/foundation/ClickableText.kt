/*
 * Wraps the design-system Text with a tap detector. Text reports each layout through onTextLayout,
 * and the layout is kept in remembered state. A tap turns its position into a character offset
 * with that layout before calling onClick. Every styling argument is passed to Text unchanged.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * [Text] that reports taps: [onClick] gets the character offset under the finger, so callers can
 * look up the link annotation at that position. Like Text it also takes the spec as
 * style/spec/textStyle/typography and the decoration as decoration.
 */
@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    textSpec: TextSpec = TextSpec.Body.M,
    color: ColorToken<out ContentRole> = LocalColorContent.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
    style: TextSpec? = null,
    spec: TextSpec? = null,
    textStyle: TextSpec? = null,
    typography: TextSpec? = null,
    decoration: TextDecoration? = null,
    onClick: (offset: Int) -> Unit,
) {
    // Null until the first layout, so taps that come before it are ignored. The layout is held in
    // state rather than in a local variable so that the tap handler always reads the latest one.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on onClick, so a new lambda instance restarts the gesture detector. A caller that
    // passes a fresh lambda on every recomposition restarts it each time.
    val tapModifier = Modifier.pointerInput(onClick) {
        detectTapGestures { position ->
            layoutResult.value?.let { onClick(it.getOffsetForPosition(position)) }
        }
    }
    Text(
        text = text,
        modifier = modifier.then(tapModifier),
        textSpec = textSpec,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        textDecoration = textDecoration,
        softWrap = softWrap,
        onTextLayout = { layoutResult.value = it },
        style = style,
        spec = spec,
        textStyle = textStyle,
        typography = typography,
        decoration = decoration,
    )
}
