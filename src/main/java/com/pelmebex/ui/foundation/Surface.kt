/*
 * Two wrappers over the material Surface that take theme colour tokens instead of raw colours.
 * Each unwraps the tokens into Color values for the material call. Each then provides the content
 * token again through LocalColorContent, so nested Text and other readers of that local see the
 * same colour as a token. The first form is static; the second adds a click handler, an enabled
 * state, an optional accessibility role and an interaction source.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * A themed material Surface: the background comes from a background token and the content below
 * reads contentColor through LocalColorContent.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: ColorToken<out BackgroundRole> = background.default,
    contentColor: ColorToken<out ContentRole> = LocalColorContent.current,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // The background token is unwrapped with value; the default elevation of 0 dp draws no shadow.
    androidx.compose.material.Surface(
        modifier = modifier,
        shape = shape,
        color = color.value,
        contentColor = contentColor.value,
        border = border,
        elevation = elevation,
    ) {
        // Material's Surface publishes contentColor only as a raw Color, while the components here
        // read LocalColorContent, so the token is provided again inside; without this, children
        // would keep the outer token.
        CompositionLocalProvider(LocalColorContent provides contentColor, content = content)
    }
}

/**
 * Clickable form; a null backgroundColor leaves it transparent. While disabled the click is ignored. The interaction source, when given, lets the
 * caller follow presses (e.g. to switch to the active colors).
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    backgroundColor: ColorToken<out BackgroundRole>? = background.default,
    contentColor: ColorToken<out ContentRole> = LocalColorContent.current,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    source: MutableInteractionSource? = null,
    role: Role? = null,
    content: @Composable () -> Unit,
) {
    // The role semantics are added only when a role is given, so a null role leaves the caller's
    // modifier as it is. A null backgroundColor maps to Transparent. The fallback interaction
    // source is remembered, so it lives across recompositions while the caller passes none.
    androidx.compose.material.Surface(
        onClick = onClick,
        modifier = if (role != null) modifier.semantics { this.role = role } else modifier,
        enabled = enabled,
        shape = shape,
        color = backgroundColor?.value ?: Color.Transparent,
        contentColor = contentColor.value,
        border = border,
        elevation = elevation,
        interactionSource = source ?: remember { MutableInteractionSource() },
    ) {
        // Same re-provision as in the static form, so content inside a clickable surface also
        // reads the token and not only the raw colour.
        CompositionLocalProvider(LocalColorContent provides contentColor, content = content)
    }
}
