/*
 * Ancestors can provide a horizontal padding; horizontalPaddingOrDefault returns it, or the
 * caller's default when none was provided.
 */
package com.pelmebex.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

val LocalHorizontalPadding = staticCompositionLocalOf<Dp?> { null }

@Composable
fun horizontalPaddingOrDefault(default: Dp): Dp = LocalHorizontalPadding.current ?: default
