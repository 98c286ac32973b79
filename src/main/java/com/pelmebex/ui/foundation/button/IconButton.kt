/*
 * Renders a tappable icon. The first overload remembers an interaction source, watches its pressed
 * state and swaps the colour token for its active variant while pressed. It hands that source to
 * the second overload, where the same source drives the clickable. The second overload adds
 * optional accessibility semantics and a minimum touch size, then draws the Icon with no ripple. A
 * preview shows it on a grey background.
 */
package com.pelmebex.ui.foundation.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole

/**
 * Overload for state tokens, giving press feedback by recolouring rather than by ripple.
 */
@Composable
fun IconButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
    token: ColorToken.StateToken<ContentRole> = content.accent,
    onClick: () -> Unit,
) {
    // Remembered so it survives recomposition, and passed down so the clickable's presses are the
    // ones observed here.
    val source = remember { MutableInteractionSource() }
    val pressed = source.collectIsPressedAsState()
    IconButton(
        icon = icon,
        modifier = modifier,
        contentDescription = contentDescription,
        enabled = enabled,
        // Switch to the active color while the button is pressed
        token = if (pressed.value) token.active else token,
        source = source,
        onClick = onClick
    )
}

/**
 * Also usable directly with any content token, which gives no pressed recolouring unless the
 * caller changes the token.
 */
@Composable
fun IconButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    enabled: Boolean = true,
    token: ColorToken<out ContentRole> = LocalColorContent.current,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // A null description leaves the semantics untouched rather than adding an empty label.
    val descriptionModifier = if (contentDescription != null) Modifier.semantics(
        mergeDescendants = false
    ) {
        this.contentDescription = contentDescription
        role = Role.Button
    } else Modifier
    // indication is null, so the token swap in the first overload is the only visible press
    // feedback.
    Icon(
        id = icon,
        token = token,
        modifier = modifier
            .then(descriptionModifier)
            .minimumInteractiveComponentSize()
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick
            ),
    )
}


/**
 * The light grey background shows the area the button covers, including the minimum touch size.
 */
@Preview(showBackground = false, widthDp = 200, heightDp = 200)
@Composable
fun IconButtonShowkase() {
    IconButton(
        icon = R.drawable.ic_bag_outline,
        modifier = Modifier.background(Color.LightGray),
        contentDescription = null,
        onClick = {}
    )
}
