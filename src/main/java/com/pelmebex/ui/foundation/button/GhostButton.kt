/*
 * Provides a button composable in two forms: one takes a label and an icon resource, the other
 * takes any row content. The label form builds an icon followed by single-line body text and
 * passes it to the content form. The content form calls the shared Button with no inner padding, a
 * 48 dp minimum height and a colour token that defaults to the theme's accent content. Two
 * previews show the enabled and disabled states, and a showcase function switches between them.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content as themeContent
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun GhostButton(
        text: String,
        resourceId: Int,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        token: ColorToken.StateToken<ContentRole> = themeContent.accent,
        enabled: Boolean = true,
) {
    GhostButton(
            onClick = onClick,
            modifier = modifier,
            token = token,
            enabled = enabled
    ) {
        // The icon is emitted first in the row, so it sits before the label.
        Icon(
                id = resourceId
        )

        // One line with an ellipsis keeps long labels from wrapping and growing the button's
        // height.
        Text(
                text = text,
                spec = TextSpec.Body.M.Regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )
    }
}

@Composable
fun GhostButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        token: ColorToken.StateToken<ContentRole> = themeContent.accent,
        enabled: Boolean = true,
        content: @Composable (RowScope.() -> Unit),
) {

    // Empty PaddingValues gives zero padding on every side, so the content sits flush with the
    // button's edges.
    val padding = PaddingValues()

    // Only a minimum height is set, so the button is never shorter than 48 dp and its width still
    // follows its content.
    val labelSize = SizeValues(minHeight = 48.dp)

    Button(
            onClick = onClick,
            modifier = modifier,
            contentPadding = padding,
            sizeValues = labelSize,
            contentColor = token,
            enabled = enabled,
            content = content
    )
}

@Preview
@Composable
private fun GhostButtonPreview() {
    GhostButton(
            text = "Label",
            resourceId = R.drawable.ic_location_outline,
            onClick = {},
    )
}

@Preview
@Composable
private fun GhostButtonDisabledPreview() {
    GhostButton(
            text = "Label",
            resourceId = R.drawable.ic_location_outline,
            onClick = {},
            enabled = false,
    )
}

/**
 * Both previews share one SwitchableComponent, so one entry can show either state.
 */
@Composable
fun GhostButtonShowkase() {
    SwitchableComponent {
        // The switch chooses between the enabled and disabled previews.
        if (it) GhostButtonPreview() else GhostButtonDisabledPreview()
    }
}
