/*
 * Wraps the Material Card so that callers pick colors from the design system's color types rather
 * than raw colors. Two entry points do this: one takes ColorToken values and reads each token's
 * value, and the other, deprecated, takes ColorSpec values and resolves them with resolveValue().
 * Both forward shape, border, elevation, click handler and content unchanged.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * The default click handler does nothing, and the colors default to the theme's default background
 * and content tokens.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: ColorToken<BackgroundRole> = background.default,
    // Qualified because the `content` parameter below shadows the theme property.
    contentColor: ColorToken<ContentRole> = com.pelmebex.ui.theme.content.default,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Only plain resolved colors are passed here, so this call goes to the imported Material Card
    // instead of back into this function.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor.value,
        contentColor = contentColor.value,
        border = border,
        elevation = elevation,
        content = content
    )
}

/**
 * Takes the same parameters as the ColorToken version, but its colors are ColorSpec values that
 * default to Background1 and Content1.
 */
@Suppress("DEPRECATION")
@Composable
@Deprecated("Use ColorToken version")
fun DeprecatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: ColorSpec<BackgroundRole> = ColorSpec.Background1,
    contentColor: ColorSpec<ContentRole> = ColorSpec.Content1,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Every argument apart from the two colors passes through untouched, so both entry points
    // produce the same Material Card whenever their resolved colors match.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        backgroundColor = backgroundColor.resolveValue(),
        contentColor = contentColor.resolveValue(),
        border = border,
        elevation = elevation,
        content = content
    )
}
