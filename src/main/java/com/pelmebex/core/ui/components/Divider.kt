package com.pelmebex.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Divider matching our theme.
 *
 * @param modifier mod used to adjust views.
 * @param color color used for the Divider.
 * @param thickness desired thickness for the Divider.
 * @param startIndent offset from where to start the Divider line.
 */
@Composable
public fun Divider(
    modifier: Modifier = Modifier,
    color: ColorSpec<out Background> = ColorSpec.Background3,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    // Arguments are passed by position, so their order must keep matching the material Divider
    // parameters: modifier, color, thickness, then startIndent.
    androidx.compose.material.Divider(
        modifier,
        color.resolveValue(),
        thickness,
        startIndent,
    )
}
