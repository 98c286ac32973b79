/*
 * Provides a secondary-style button in three overloads that hand off to one another, plus
 * previews. The text overload with no color arguments passes the accent border and content tokens
 * to the overload that takes explicit tokens. That overload builds a row of optional start
 * content, the label and optional end content, and passes it to the slot overload. The slot
 * overload picks the final colors from the enabled flag and the live pressed state, then calls
 * Button with one shared interaction source.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.border as borderScheme
import com.pelmebex.ui.theme.content as contentScheme
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken.StateToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    enabled: Boolean = true,
) {
    // The arguments are positional, so their order must match the next overload's parameters, with
    // the border token before the content token.
    SecondaryButton(
        text,
        onClick,
        modifier,
        startContent,
        endContent,
        maxLines,
        overflow,
        typography,
        borderScheme.accent,
        contentScheme.accent,
        contentPadding,
        enabled
    )
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: @Composable (() -> Unit)? = null,
    endContent: @Composable (() -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    borderColor: StateToken<BorderRole>,
    contentColor: StateToken<ContentRole>,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    enabled: Boolean = true
) {
    // The label row goes in as the trailing content lambda, and contentModifier keeps its default.
    SecondaryButton(
        onClick,
        modifier,
        borderColor,
        contentColor,
        contentPadding,
        enabled
    ) {
        // A null slot adds nothing, so the label alone fills the row; when present, the start
        // content sits before the label.
        startContent?.invoke()
        Text(
            text = text,
            style = typography,
            overflow = overflow,
            maxLines = maxLines
        )
        endContent?.invoke()
    }
}

@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    borderColor: StateToken<BorderRole> = borderScheme.accent,
    contentColor: StateToken<ContentRole> = contentScheme.accent,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    enabled: Boolean = true,
    contentModifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // remember keeps one source across recompositions. The same object is given to Button, so
    // presses on Button are what this function observes.
    val interactionSource = remember { MutableInteractionSource() }
    // Pressed state switches to the active variants; disabled uses the theme's disabled colors.
    val (contentColor, borderColor) = if (enabled) {
        // The pressed state is only collected while enabled, so a disabled button never swaps to
        // the active colors.
        if (interactionSource.collectIsPressedAsState().value) {
            contentColor.active to borderColor.active
        } else {
            // The destructured names shadow the parameters, so Button gets the resolved pair
            // rather than the raw arguments.
            contentColor to borderColor
        }
    } else contentScheme.disabled to
            borderScheme.disabled

    // The leading arguments are positional and must follow Button's order: onClick, modifier,
    // contentPadding, then the border color.
    Button(
        onClick,
        modifier,
        contentPadding,
        borderColor,
        contentColor = contentColor,
        interactionSource = interactionSource,
        enabled = enabled,
        contentModifier = contentModifier,
        content = content
    )
}

/**
 * Shows the default accent tokens on a white background.
 */
@Preview
@Composable
fun SecondaryButtonDarkPreview() {
    SecondaryButton(
        "Button",
        {},
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
    )
}

@Preview
@Composable
fun SecondaryButtonLightPreview() {
    // Uses the onInverse variants of the accent tokens, paired with the black background below.
    val contentOnInverse = contentScheme.accent.onInverse
    val borderOnInverse = borderScheme.accent.onInverse

    SecondaryButton(
        "Button",
        {},
        modifier = Modifier
            .background(Color.Black)
            .padding(16.dp),
        borderColor = borderOnInverse,
        contentColor = contentOnInverse
    )
}

/**
 * Shows icons in both slots around the label, each with an empty content description.
 */
@Preview
@Composable
fun SecondaryButtonWithIconsPreview() {
    SecondaryButton(
        "Button",
        {},
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        startContent = {
            Icon(
                Icons.Default.Lock,
                ""
            )
        },
        endContent = {
            Icon(
                Icons.Default.Lock,
                ""
            )
        }
    )
}

/**
 * With enabled false, the theme's disabled colors replace the accent tokens, and presses do not
 * change the colors.
 */
@Preview
@Composable
fun SecondaryButtonDisabledPreview() {
    SecondaryButton(
        "Button",
        {},
        modifier = Modifier
            .background(Color.Black)
            .padding(16.dp),
        enabled = false
    )
}
