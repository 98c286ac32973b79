/*
 * Renders a text-only clickable link by passing a zero-padding Button a single underlined line of
 * body text. The color comes from a content state token, by default the theme's accent, and is
 * handed to Button together with the enabled flag. The two previews show a full-width link and a
 * disabled link.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Button without padding that shows [text] underlined on a single line.
 */
@Composable
fun Link(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    token: ColorToken.StateToken<ContentRole> = content.accent,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    enabled: Boolean = true,
) {
    // Zero padding keeps the text flush with surrounding content, while a minimum height of 48.dp
    // still keeps the tappable area at least that tall; with maxLines = 1, any text wider than the
    // button ends in an ellipsis.
    Button(
        onClick = onClick,
        modifier = modifier,
        contentColor = token,
        contentPadding = PaddingValues(0.dp, 0.dp),
        sizeValues = SizeValues(minHeight = 48.dp),
        enabled = enabled,
        horizontal = horizontal,
        content = {
            Text(
                text = text,
                style = TextSpec.Body.M.Regular,
                textDecoration = TextDecoration.Underline,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
    )
}


/**
 * Full width shows how the default centered alignment places the short text inside a wider button.
 */
@Preview
@Composable
private fun LinkPreview() {
    Link(
        text = "Link",
        onClick = {},
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Shows the disabled appearance at the link's own wrapped size.
 */
@Preview
@Composable
private fun LinkDisabledPreview() {
    Link(
        text = "Link",
        onClick = {},
        enabled = false,
    )
}

@Composable
public fun LinkShowkase(modifier: Modifier = Modifier) {
    SwitchableComponent { configuration ->
    }
}
