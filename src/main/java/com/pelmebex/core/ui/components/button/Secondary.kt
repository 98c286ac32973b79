/*
 * Builds a bordered button in three overload layers, each filling in more and handing off to the
 * next. The text overload supplies fixed colors and a transformer. The middle overload lays out
 * optional start and end content around a Text. The content-lambda overload picks content and
 * border colors from the enabled and pressed state and passes them to Button. One remembered
 * interaction source is shared with Button, so its press events drive the color choice. Previews
 * render color variants on fixed backgrounds.
 */
package com.pelmebex.core.ui.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.theme.Border
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.ColorTransformer
import com.pelmebex.core.ui.theme.colors.transformerForDarkColors
import com.pelmebex.core.ui.theme.colors.transformerForLightColors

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
    // Fixes the colors to Border1 and Content1 and the transformer to transformerForDarkColors,
    // the same values the content-lambda overload uses as defaults.
    SecondaryButton(
        text,
        onClick,
        modifier,
        startContent,
        endContent,
        maxLines,
        overflow,
        typography,
        ColorSpec.Border1,
        ColorSpec.Content1,
        transformerForDarkColors,
        contentPadding,
        enabled,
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
    borderColor: ColorSpec<out Border>,
    contentColor: ColorSpec<out Content>,
    colorTransformer: ColorTransformer,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    enabled: Boolean = true,
) {
    // Arguments are positional in the content-lambda overload's order, where contentPadding comes
    // before colorTransformer, unlike this overload's own parameter list.
    SecondaryButton(
        onClick,
        modifier,
        borderColor,
        contentColor,
        contentPadding,
        colorTransformer,
        enabled
    ) {
        // The 4.dp gap is added only when start content exists, so a text-only button has no
        // leading space.
        startContent?.let {
            it()
            Spacer(Modifier.size(4.dp))
        }
        Text(
            text,
            typography = typography,
            maxLines = maxLines,
            overflow = overflow
        )
        // The gap goes before the end content, mirroring the start side so the text sits between
        // the two gaps.
        endContent?.let {
            Spacer(Modifier.size(4.dp))
            it()
        }
    }
}

@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    borderColor: ColorSpec<out Border> = ColorSpec.Border1,
    contentColor: ColorSpec<out Content> = ColorSpec.Content1,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    colorTransformer: ColorTransformer = transformerForDarkColors,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // Remembered so the same source survives recomposition; Button receives it, which is how press
    // events reach the state read below.
    val interactionSource = remember { MutableInteractionSource() }

    // Three cases: enabled and pressed sends both specs through the transformer; enabled and not
    // pressed uses them unchanged; disabled uses ColorSpec.Disabled for both and ignores the
    // transformer.
    val (contentSpec, borderSpec) = if (enabled) {
        // Pressed state is collected only while enabled, so a press on a disabled button cannot
        // alter its colors.
        if (interactionSource.collectIsPressedAsState().value) {
            colorTransformer.transform(contentColor) to colorTransformer.transform(borderColor)
        } else {
            contentColor to borderColor
        }
    } else {
        ColorSpec.Disabled to ColorSpec.Disabled
    }

    Button(
        onClick,
        modifier,
        contentPadding = contentPadding,
        contentColor = contentSpec,
        borderColor = borderSpec,
        interactionSource = interactionSource,
        enabled = enabled,
        content = content
    )
}

@LightDarkPreviews
@Composable
fun SecondaryButtonDarkPreview() {
    // Relies on the text overload's defaults, which are the dark transformer and Border1/Content1,
    // shown on a white background.
    SecondaryButton(
        "Button",
        {},
        Modifier.background(Color.White).padding(16.dp),
    )
}

@LightDarkPreviews
@Composable
fun SecondaryButtonLightPreview() {
    // Inverse colors paired with the light transformer, on a light gray background.
    SecondaryButton(
        "Button",
        {},
        Modifier.background(Color.LightGray).padding(16.dp),
        borderColor = ColorSpec.BorderInverse,
        contentColor = ColorSpec.ContentInverse,
        colorTransformer = transformerForLightColors,
    )
}

@LightDarkPreviews
@Composable
fun SecondaryButtonGreenPreview() {
    // Same spec for border and content, so text and border share one color, and pressing
    // transforms both together.
    SecondaryButton(
        "Button",
        {},
        Modifier.background(Color.White).padding(16.dp),
        borderColor = ColorSpec.Success,
        contentColor = ColorSpec.Success,
        colorTransformer = transformerForLightColors,
    )
}

@LightDarkPreviews
@Composable
fun SecondaryButtonRedPreview() {
    SecondaryButton(
        "Button",
        {},
        Modifier.background(Color.White).padding(16.dp),
        borderColor = ColorSpec.Danger,
        contentColor = ColorSpec.Danger,
        colorTransformer = transformerForLightColors,
    )
}

@LightDarkPreviews
@Composable
fun SecondaryButtonDisabledPreview() {
    // With enabled = false, both colors become Disabled, so the inverse specs and transformer
    // given here have no visible effect.
    SecondaryButton(
        "Button",
        {},
        Modifier.background(Color.DarkGray).padding(16.dp),
        borderColor = ColorSpec.BorderInverse,
        contentColor = ColorSpec.ContentInverse,
        colorTransformer = transformerForLightColors,
        enabled = false,
    )
}
