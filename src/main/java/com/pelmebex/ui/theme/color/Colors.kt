/*
 * Bundles the four token groups; Colors() builds each group from its own Palette defaults.
 */
package com.pelmebex.ui.theme.color

import androidx.compose.runtime.Stable

@Stable
class Colors(
    val background: BackgroundTokens = BackgroundTokens(),
    val semantic: SemanticTokens = SemanticTokens(),
    val content: ContentTokens = ContentTokens(),
    val border: BorderTokens = BorderTokens(),
)
