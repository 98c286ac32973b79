/*
 * Holds a composition local for the current content color, which defaults to Unspecified, and a
 * fallback helper that swaps an Unspecified spec for a given one.
 */
@file:JvmName("ColorContentKt")

package com.pelmebex.core.ui.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.ColorType
import com.pelmebex.core.ui.theme.Content

val LocalColorContent: ProvidableCompositionLocal<ColorSpec<out Content>> = compositionLocalOf {
    ColorSpec.Unspecified
}

@Suppress("UNCHECKED_CAST")
fun <T : ColorType> ColorSpec<out T>.or(color: ColorSpec<out T>): ColorSpec<out T> {
    // Only the Unspecified object takes the fallback; for example, Unspecified.or(x) yields x,
    // while y.or(x) yields y.
    return if (this is ColorSpec.Unspecified) {
        color
    } else {
        this
    }
}
