/*
 * Provides compact Compose buttons drawn on the accent on-image background. The two public
 * OverlayButton overloads only choose what goes in the icon slot, either nothing or a 16dp
 * drawable, and both delegate to the private OverlayButton. That private overload wraps Button and
 * stacks one or two single-line uppercase captions ahead of the icon. OverlayIconButton is built
 * separately from a Box: it shares one interaction source between its click handling and its
 * press-state read, and swaps its background token while pressed instead of showing a ripple.
 * OverlayButtonShowkase lays out the variants in a square box, and the preview wraps it in
 * MangoTheme.
 */
package com.pelmebex.ui.foundation.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.preview.MangoPreview
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.resources.MangoResources
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Text-only variant. The call below names `icon`, which only the private overload declares, so
 * that overload handles it, and the empty lambda leaves the icon slot blank.
 */
@Composable
fun OverlayButton(
    text: String,
    modifier: Modifier = Modifier,
    secondText: String? = null,
    onClick: () -> Unit = {},
) {
    OverlayButton(
        text = text,
        secondText = secondText,
        onClick = onClick,
        modifier = modifier,
        icon = {},
    )
}

/**
 * The drawable is always drawn at 16dp. `contentDescription` goes to the Icon, not to the button's
 * own semantics, so it only describes the glyph.
 */
@Composable
fun OverlayButton(
    text: String,
    @DrawableRes resourceId: Int,
    modifier: Modifier = Modifier,
    secondText: String? = null,
    contentDescription: String? = null,
    onClick: () -> Unit = {},
) {
    OverlayButton(
        text = text,
        secondText = secondText,
        onClick = onClick,
        modifier = modifier,
        icon = {
            Icon(
                id = resourceId,
                modifier = Modifier.size(16.dp),
                contentDescription = contentDescription,
            )
        },
    )
}

@Composable
fun OverlayIconButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    role: Role = Role.Button,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The source is remembered so it survives recomposition. The same instance must reach
    // `clickable` below, or `collectIsPressedAsState` would never see a press and the background
    // would never change.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressed state switches to the active variant of the on-image accent background
    val backgroundToken = if (isPressed) background.accent.onImage.active else background.accent.onImage

    Box(
        modifier
            .semantics(mergeDescendants = true) {
                this.role = role
                contentDescription?.let { this.contentDescription = it }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = role,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order matters. The background is drawn first, so the 6dp padding is filled with
        // the token colour. Size then fixes the glyph at 20dp, making a 32dp tile (20 + 6 + 6).
        Icon(
            id = icon,
            modifier = Modifier
                .background(backgroundToken)
                .padding(6.dp)
                .size(20.dp),
            token = content.default,
        )
    }
}

/**
 * Shared layout for both public overloads: 8dp horizontal and 4dp vertical padding, with at least
 * a 24dp by 24dp touch area.
 */
@Composable
private fun OverlayButton(
    text: String,
    modifier: Modifier = Modifier,
    secondText: String? = null,
    icon: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        backgroundColor = background.accent.onImage,
        sizeValues = SizeValues(minWidth = 24.dp, minHeight = 24.dp),
    ) {
        // The captions are stacked top-start in a column. `icon()` is then invoked in the Button's
        // row scope after the column, so any icon sits to the right of the text.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OverlayButtonText(text = text)
            // A second line appears only for a non-null `secondText`. An empty string still adds
            // an empty Text.
            secondText?.let { OverlayButtonText(text = it) }
        }
        icon()
    }
}

/**
 * Each caption is limited to one line and ends with an ellipsis when it is too long, so long text
 * never grows the button wider.
 */
@Composable
private fun OverlayButtonText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        textSpec = TextSpec.Uppercase.S,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@MangoPreview
@Composable
private fun OverlayButtonPreview() = MangoTheme {
    OverlayButtonShowkase()
}

/**
 * The switch toggles between two sets of buttons: with icons when checked, text-only otherwise.
 * Both sets are placed inside one square Surface.
 */
@Composable
fun OverlayButtonShowkase() {
    SwitchableComponent(
        enableText = "Show Icon",
        disableText = "Hide Icon",
    ) { checked ->
        Surface {
            // `aspectRatio(1f)` makes the canvas square, and each button places itself with
            // `align` plus padding offsets.
            Box(Modifier.aspectRatio(1f)) {
                if (checked) {
                    OverlayButton(
                        "Caption",
                        MangoResources.Icons.AddCircleOutline,
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 8.dp, top = 8.dp),
                        contentDescription = "Outline Circle",
                    )
                    OverlayButton(
                        "Caption\nCaption",
                        MangoResources.Icons.AddCircleOutline,
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 8.dp, top = 60.dp),
                        contentDescription = "Outline Circle",
                    )
                    OverlayButton(
                        "Caption\nCaption",
                        MangoResources.Icons.AddCircleOutline,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = 8.dp, top = 8.dp),
                        contentDescription = "Outline Circle",
                    )
                    OverlayButton(
                        "Caption\nCaption\nCaption",
                        MangoResources.Icons.AddCircleOutline,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(end = 8.dp, top = 72.dp),
                        contentDescription = "Outline Circle",
                    )
                    OverlayButton("Caption\nCaption\nCaption", MangoResources.Icons.AddCircleOutline, Modifier.align(Alignment.CenterEnd), contentDescription = "Outline Circle")
                    // A Modifier as the second positional argument matches the text-only overload,
                    // because the icon overload expects an Int drawable id in that position.
                    OverlayButton("Caption", Modifier.align(Alignment.CenterStart))
                    OverlayButton("Caption\nCaption", Modifier.align(Alignment.BottomStart).padding(bottom = 60.dp))
                    OverlayButton("Caption\nCaption", Modifier.align(Alignment.Center))
                    OverlayButton("Caption", Modifier.align(Alignment.BottomEnd))
                } else {
                    OverlayButton("Caption", Modifier.align(Alignment.CenterStart))
                    OverlayButton("Caption\nCaption", Modifier.align(Alignment.BottomStart))
                    OverlayButton("Caption", Modifier.align(Alignment.BottomEnd))
                    OverlayButton("Caption\nCaption", Modifier.align(Alignment.BottomCenter))
                }
            }
        }
    }
}
