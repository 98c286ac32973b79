/*
 * Renders one tappable submenu row, a full-width clickable box holding a single line of text that
 * is cut with an ellipsis when too long.
 */
package com.pelmebex.activities.search.submenus.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun SubMenuItem(
    modifier: Modifier = Modifier.safeDrawingPadding(),
    text: String,
    spec: TextSpec = TextSpec.Body.M,
    token: ColorToken<ContentRole> = content.default,
    onClick: () -> Unit,
) {
    // The caller's modifier goes to the Text, not the Box, so padding such as the default
    // safeDrawingPadding insets only the text while the tap area still spans the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = token,
            spec = spec,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
