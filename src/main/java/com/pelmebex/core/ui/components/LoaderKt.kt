/*
 * Wraps the Material circular progress indicator so that callers pass a theme ColorSpec limited to
 * Content colors, which is resolved to a concrete color before drawing, and adds a preview.
 */
package com.pelmebex.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.resolveValue

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: ColorSpec<out Content> = ColorSpec.Content1
) {
    androidx.compose.material.CircularProgressIndicator(
        modifier = modifier,
        color = color.resolveValue()
    )
}

/**
 * Shows the indicator with its default modifier and color, for design-time preview only.
 */
@Preview
@Composable
fun LoaderPreview() {
    CircularProgressIndicator()
}
