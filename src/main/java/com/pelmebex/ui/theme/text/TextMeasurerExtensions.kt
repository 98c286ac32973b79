/*
 * Lets callers measure text with a TextSpec instead of a TextStyle: the spec is resolved through
 * resolveValue, and Uppercase and Title specs upper-case the string first, so the measured width
 * and line breaks use upper-case glyphs.
 */
package com.pelmebex.ui.theme.text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import com.pelmebex.ui.theme.resolveValue

fun TextMeasurer.measure(
    text: String,
    typography: TextSpec,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    constraints: Constraints = Constraints(),
    skipCache: Boolean = false,
): TextLayoutResult = this.measure(
    text = if (typography is TextSpec.Uppercase || typography is TextSpec.Title) {
        // uppercase() uses the invariant locale and can lengthen the string, for example "ß"
        // becomes "SS".
        text.uppercase()
    } else {
        text
    },
    style = typography.resolveValue(),
    overflow = overflow,
    softWrap = softWrap,
    maxLines = maxLines,
    constraints = constraints,
    skipCache = skipCache,
)
