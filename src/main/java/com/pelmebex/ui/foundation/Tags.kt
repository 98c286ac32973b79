/*
 * Pill-shaped tag composables: a clickable tag built on the shared Button, and a non-clickable
 * floating tag. The floating tag comes in three public forms (text only, drawable icon, image
 * URL). Each public form only picks the leading content lambda and hands everything to one private
 * Row implementation. That implementation supplies the background token, the sizing and the
 * single-line uppercase text.
 */
package com.pelmebex.ui.foundation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The minimum height is first relaxed to zero and then given a 24dp default, which defaultMinSize
 * applies only where incoming constraints leave the minimum unspecified. The close icon sits
 * inside the button, so a tap on the text or on the icon fires the same onClick.
 */
@Composable
fun InteractiveTag(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Button(
    onClick = onClick,
    modifier = modifier
        .heightIn(min = 0.dp)
        .defaultMinSize(minHeight = 24.dp),
    contentPadding = ButtonDefaults.customContentPadding(
        start = 4.dp,
        end = 4.dp,
        top = 3.dp,
        bottom = 3.dp,
    ),
    backgroundColor = background.surface,
    content = {
        Text(
            text = text,
            textSpec = TextSpec.Uppercase.XS,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Image(
            painter = painterResource(R.drawable.ic_close_m),
            modifier = Modifier
                .size(12.dp)
                .align(Alignment.CenterVertically),
        )
    },
)

/**
 * Passes an empty content lambda, so the row holds only the text and spacedBy adds no gap.
 */
@Composable
fun FloatingTag(
    text: String,
    modifier: Modifier = Modifier,
    token: ColorToken<BackgroundRole> = background.default.onImage,
) = FloatingTag(
    text = text,
    content = {},
    modifier = modifier,
    token = token,
)

/**
 * resourceId follows modifier without a default, so callers must pass it as a named argument, as
 * the preview does.
 */
@Composable
fun FloatingTag(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes resourceId: Int,
    token: ColorToken<BackgroundRole> = background.default.onImage,
) = FloatingTag(
    text = text,
    content = {
        Icon(
            id = resourceId,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
        )
    },
    modifier = modifier,
    token = token,
)

/**
 * Same layout as the drawable form, with the 16dp leading slot filled by NewImage from the URL.
 */
@Composable
fun FloatingTag(
    text: String,
    modifier: Modifier = Modifier,
    imageUrl: String,
    token: ColorToken<BackgroundRole> = background.default.onImage,
) = FloatingTag(
    text = text,
    content = {
        NewImage(
            model = imageUrl,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically),
        )
    },
    modifier = modifier,
    token = token,
)

/**
 * The background is applied before the padding, so the colour also fills the 4dp side insets. The
 * content is emitted before the text, so it always leads. With a 16dp icon, the text starts 4 + 16
 * + 4 = 24dp from the left edge.
 */
@Composable
private fun FloatingTag(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit = {},
    token: ColorToken<BackgroundRole> = background.default.onImage,
) = Row(
    modifier = modifier
        .defaultMinSize(minHeight = 24.dp)
        .background(token.value)
        .padding(horizontal = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
) {
    content()

    Text(
        text = text,
        textSpec = TextSpec.Uppercase.XS,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * The preview places one interactive tag, the drawable floating tag and the text-only floating tag
 * on the accent background; the URL form is not shown.
 */
@Composable
fun PreviewTags(modifier: Modifier = Modifier) = Column(
    modifier = modifier
        .background(background.accent)
        .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
) {
    InteractiveTag(text = "Etiqueta", onClick = {})
    FloatingTag(text = "Etiqueta", resourceId = R.drawable.ic_bag_outline)
    FloatingTag(text = "Etiqueta")
}
