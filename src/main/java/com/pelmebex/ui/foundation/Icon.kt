/*
 * Draws Material icons tinted from the theme's color tokens. The resource-id overload loads a
 * painter and forwards to the painter overload, which passes the token's value as the tint of the
 * Material Icon. The deprecated variant tints with a resolved ColorSpec instead.
 */
package com.pelmebex.ui.foundation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelmebex.ui.theme.resolveValue
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * When no token is given, the tint comes from whatever token LocalColorContent provides at the
 * call site, so the icon follows its surrounding content color.
 */
@Composable
fun Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    token: ColorToken<out ContentRole> = LocalColorContent.current,
    contentDescription: String? = null
) {
    androidx.compose.material.Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = token.value
    )
}

@Composable
fun Icon(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    token: ColorToken<out ContentRole> = LocalColorContent.current,
    contentDescription: String? = null
) {
    Icon(painterResource(id), modifier, token, contentDescription)
}

/**
 * The older form of [Icon], tinted with a ColorSpec instead of a content token.
 */
@Deprecated("Use ColorToken version")
@Composable
fun DeprecatedIcon(
    @DrawableRes drawable: Int,
    modifier: Modifier = Modifier,
    color: ColorSpec<*> = ColorSpec.Content1,
) {
    // The content description is fixed to null, so accessibility services treat this icon as
    // decorative.
    androidx.compose.material.Icon(
        painter = painterResource(drawable),
        contentDescription = null,
        modifier = modifier,
        tint = color.resolveValue()
    )
}
