/*
 * Surfaces of the older design system, built on the Material Surface. Colours come in as ColorSpec
 * values and are resolved to concrete colours. The chosen content colour is also published through
 * LocalColorContent, so nested components such as Text pick it up without being passed a colour.
 * The clickable form only adds a clickable modifier, then delegates to the plain form with the
 * same colours, shape, border and elevation.
 */
package com.pelmebex.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.colors.LocalColorContent
import com.pelmebex.core.ui.theme.resolveValue

/**
 * Surface of the older design system: a Material surface in [color] (transparent when null) whose
 * content reads [contentColor] through LocalColorContent.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: ColorSpec<out Background>? = ColorSpec.Background1,
    contentColor: ColorSpec<out Content> = ColorSpec.Content1,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    colorSpec: ColorSpec<out Background>? = null,
    content: @Composable () -> Unit,
) {
    // colorSpec, when given, overrides color. For example, color Background1 with colorSpec null
    // resolves Background1, and passing null for both gives a transparent surface.
    androidx.compose.material.Surface(
        modifier = modifier,
        shape = shape,
        color = (colorSpec ?: color)?.resolveValue() ?: Color.Transparent,
        contentColor = contentColor.resolveValue(),
        border = border,
        elevation = elevation,
    ) {
        // The spec itself is provided, not its resolved colour. Text resolves it on its own, and
        // falls back to Content1 only when nothing is provided.
        CompositionLocalProvider(LocalColorContent provides contentColor, content = content)
    }
}

/**
 * Clickable surface: the whole surface takes the click, with the given [indication] (none when
 * null) and accessibility [role].
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: ColorSpec<out Background>? = ColorSpec.Background1,
    contentColor: ColorSpec<out Content> = ColorSpec.Content1,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = null,
    role: Role? = null,
    content: @Composable () -> Unit,
) = Surface(
    modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick,
    ),
    shape = shape,
    color = color,
    contentColor = contentColor,
    border = border,
    elevation = elevation,
    content = content,
)
