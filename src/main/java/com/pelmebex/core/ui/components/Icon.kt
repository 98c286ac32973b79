package com.pelmebex.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.colors.LocalColorContent
import com.pelmebex.core.ui.theme.colors.or
import com.pelmebex.core.ui.theme.resolveValue

/**
 * A Jetpack Compose Icon.
 *
 * @param painter painter used for our icon.
 * @param modifier mod used to adjust views.
 * @param color tint color for the icon, combined with the local content color.
 * @param description content description for the icon.
 */
@Composable
public fun Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    color: ColorSpec<out Content> = ColorSpec.Content1,
    description: String? = null,
) {
    // The tint depends on the enclosing LocalColorContent as well as on color, so the same call
    // can tint differently under different providers.
    val baseColor = LocalColorContent.current.or(color)

    // A null description leaves the icon without a spoken label for accessibility services.
    androidx.compose.material.Icon(
        painter = painter,
        contentDescription = description,
        modifier = modifier,
        tint = baseColor.resolveValue(),
    )
}

/**
 * A Jetpack Compose Icon.
 *
 * @param resource resource id for our image drawable.
 * @param modifier mod used to adjust views.
 * @param color tint color for the icon, combined with the local content color.
 * @param description content description for the icon.
 */
@Composable
public fun Icon(
    @DrawableRes resource: Int,
    modifier: Modifier = Modifier,
    color: ColorSpec<out Content> = ColorSpec.Content1,
    description: String? = null,
) {
    // Delegating keeps drawable icons on the same tint rules as painter icons.
    Icon(
        painter = painterResource(id = resource),
        modifier = modifier,
        color = color,
        description = description,
    )
}
