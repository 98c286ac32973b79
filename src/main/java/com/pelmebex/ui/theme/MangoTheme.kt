/*
 * Places a theme's colors, fonts and indication into composition locals and reads them back
 * through accessors. The MangoTheme composable provides the values to its content. The MangoTheme
 * object and the top-level properties then return whatever the nearest enclosing call provided.
 * Its parameters default to the values already in scope, so a nested call inherits anything it
 * does not override. Outside any call, the locals fall back to newly constructed Colors and Fonts.
 */
package com.pelmebex.ui.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.pelmebex.ui.MangoIndicationNodeFactory
import com.pelmebex.ui.theme.color.BackgroundTokens
import com.pelmebex.ui.theme.color.BorderTokens
import com.pelmebex.ui.theme.color.Colors
import com.pelmebex.ui.theme.color.ContentTokens
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.SemanticTokens
import com.pelmebex.ui.theme.typography.fonts.Fonts
import com.pelmebex.ui.theme.typography.fonts.InspirationalTokens
import com.pelmebex.ui.theme.typography.fonts.PromoTokens

object MangoTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
    val fonts: Fonts
        @Composable
        @ReadOnlyComposable
        get() = LocalFonts.current
    val background: BackgroundTokens @Composable @ReadOnlyComposable get() = colors.background
    val semantic: SemanticTokens @Composable @ReadOnlyComposable get() = colors.semantic
    val content: ContentTokens @Composable @ReadOnlyComposable get() = colors.content
    val border: BorderTokens @Composable @ReadOnlyComposable get() = colors.border
}

/**
 * Static locals: providing a new value recomposes the whole subtree below instead of tracking
 * individual readers.
 */
val LocalColors = staticCompositionLocalOf { Colors() }
val LocalFonts = staticCompositionLocalOf { Fonts() }

@Composable
fun MangoTheme(
    colors: Colors = MangoTheme.colors,
    fonts: Fonts = MangoTheme.fonts,
    content: @Composable () -> Unit,
) {
    // The indication, colors and fonts share one provider so they take effect together for
    // everything below it.
    CompositionLocalProvider(
        values =
            *arrayOf(
                LocalIndication provides MangoIndicationNodeFactory,
                LocalColors provides colors,
                LocalFonts provides fonts,
            ),
    ) {
        // This sits in a separate inner provider because MangoTheme.content must read the colors
        // provided just above. Evaluated alongside them, it would still see the outer scope's
        // colors.
        CompositionLocalProvider(
            LocalColorContent provides MangoTheme.content.default,
        ) {
            content()
        }
    }
}

/**
 * These are shorthands for the MangoTheme object's properties. The font token groups are reachable
 * only here.
 */
val background: BackgroundTokens @Composable @ReadOnlyComposable get() = MangoTheme.colors.background
val semantic: SemanticTokens @Composable @ReadOnlyComposable get() = MangoTheme.colors.semantic
val content: ContentTokens @Composable @ReadOnlyComposable get() = MangoTheme.colors.content
val border: BorderTokens @Composable @ReadOnlyComposable get() = MangoTheme.colors.border
val inspirational: InspirationalTokens @Composable @ReadOnlyComposable get() = MangoTheme.fonts.inspirational
val promo: PromoTokens @Composable @ReadOnlyComposable get() = MangoTheme.fonts.promo
