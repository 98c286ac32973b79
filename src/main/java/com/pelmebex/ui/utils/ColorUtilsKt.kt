/*
 * Helpers for colors and theme color tokens: alpha overrides, parsing an optional color string
 * with a fallback token, tint filters built from a token or the current content color, and alpha
 * scaled by a progress fraction past a threshold. Each helper that changes a color wraps the
 * result in a new Custom spec or token instead of altering its input.
 */
package com.pelmebex.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.tokens.ColorRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import timber.log.Timber

fun Color.alpha(value: Float) = copy(alpha = value)

/**
 * Alpha is replaced, not multiplied; the result is a custom spec that keeps the role T.
 */
fun <T : ColorRole> ColorSpec<out T>.alpha(value: Float): ColorSpec<T> =
    ColorSpec.Custom(resolveValue().copy(alpha = value))

@Suppress("UNCHECKED_CAST") // we know what we are doing here
fun <T: ColorRole> getColorByStringWithDefault(
    color: String?,
    default: ColorToken<out T>
): ColorToken<T> {
    // A null or unparsable string yields the default token; a parse failure is logged, not thrown.
    val result = color?.let { parseColor(it) } ?: return default as ColorToken<T>
    return ColorToken.Custom(result)
}

private fun parseColor(str: String): Color? =
    runCatching {
        Color(android.graphics.Color.parseColor(str))
    }.getOrElse {
        Timber.e(it, "Invalid color with value: $str")
        null
    }

fun <T: ColorRole> ColorFilter.Companion.tint(colorToken: ColorToken<out T>) = ColorFilter.tint(colorToken.value)

@Composable
fun ColorFilter.Companion.colorContentTint() = tint(LocalColorContent.current)

/**
 * Alpha stays 0 below the threshold, then rises linearly to the token's own alpha at fraction 1;
 * for example alpha 1, threshold 0.5 and fraction 0.75 give (0.75 − 0.5) / (1 − 0.5) = 0.5.
 */
fun <T: ColorRole> ColorToken<out T>.applyConditionalAlpha(fraction: Float, threshold: Float): ColorToken<T> =
    ColorToken.Custom(
        value.copy(
            alpha = if (fraction >= threshold) value.alpha * ((fraction - threshold) / (1 - threshold)) else 0f
        )
    )
