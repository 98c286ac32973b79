/*
 * Draws a circle of a given size, filled with the theme's default background and outlined by a
 * thin subtle border.
 */
package com.pelmebex.activities.thisorthat.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.MangoTheme

/**
 * The caller's modifier starts the chain, and clipping comes before border and background, so both
 * the outline and the fill are drawn within the circle shape.
 */
@Composable
fun TargetCircle(
    modifier: Modifier = Modifier,
    size: Dp,
) = Box(
    modifier = modifier
        .clip(CircleShape)
        .border(0.5.dp, MangoTheme.border.subtle, CircleShape)
        .background(MangoTheme.background.default)
        .size(size),
)
