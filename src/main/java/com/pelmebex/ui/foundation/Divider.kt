/*
 * Two horizontal dividers that both delegate to the Material Divider. They differ only in how the
 * colour becomes a Color: the current form takes a border token's value, and the deprecated form
 * calls ColorSpec.resolveValue.
 */
package com.pelmebex.ui.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken

/**
 * A horizontal line in a border token, subtle by default.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: ColorToken<out BorderRole> = border.subtle,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    // startIndent leaves that much empty space before the line begins, and thickness is the height
    // of the line.
    androidx.compose.material.Divider(
        modifier = modifier,
        color = color.value,
        thickness = thickness,
        startIndent = startIndent,
    )
}

/**
 * The older form of [Divider], coloured with a ColorSpec instead of a border token.
 */
@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedDivider(
    modifier: Modifier = Modifier,
    color: ColorSpec<BackgroundRole> = ColorSpec.Background3,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    androidx.compose.material.Divider(
        modifier = modifier,
        color = color.resolveValue(),
        thickness = thickness,
        startIndent = startIndent,
    )
}
