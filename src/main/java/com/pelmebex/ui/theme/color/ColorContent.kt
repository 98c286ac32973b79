/*
 * Composition local holding the current content color token; reads without a provider get
 * ColorToken.Unspecified.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.runtime.compositionLocalOf
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

val LocalColorContent = compositionLocalOf<ColorToken<out ContentRole>> { ColorToken.Unspecified }
