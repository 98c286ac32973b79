/*
 * Draws a primary button whose colors follow a `PrimaryButtonState` and, while loading, an
 * animated fill. The text overload places optional start and end content around a `Text` and hands
 * the row to the slot overload. The slot overload picks content and background colors from the
 * state and the pressed flag. It passes the same interaction source to `Surface`, so presses on
 * the surface drive that flag. `ProgressBox` draws a bar that grows from the start edge beneath
 * the row.
 */
package com.pelmebex.core.ui.components.button

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelmebex.core.ui.components.Surface
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.modifiers.background
import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.ColorSpec.Content1
import com.pelmebex.core.ui.theme.ColorSpec.ContentInverse
import com.pelmebex.core.ui.theme.ColorSpec.Disabled
import com.pelmebex.core.ui.theme.ColorSpec.Highlight1
import com.pelmebex.core.ui.theme.ColorSpec.Highlight2
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.ColorTransformer
import com.pelmebex.core.ui.theme.colors.baseAlphaColorTransformer

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: @Composable() (() -> Unit)? = null,
    endContent: @Composable() (() -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentColor: ColorSpec<out Content> = ContentInverse,
    backgroundColor: ColorSpec<out Background> = Highlight1,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    state: PrimaryButtonState = PrimaryButtonState.Enabled
) {
    // `colorTransformer` is not passed here, so buttons built from text always use
    // `baseAlphaColorTransformer` for pressed and loading backgrounds.
    PrimaryButton(
        onClick = onClick,
        modifier = modifier,
        contentColor = contentColor,
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
        state = state
    ) {
        // The 4dp spacer is added only with its slot, so a text-only button has no gap on either
        // side of the text.
        if (startContent != null) {
            startContent()
            Spacer(modifier = Modifier.width(4.dp))
        }

        Text(
            text = text,
            typography = typography,
            overflow = overflow,
            maxLines = maxLines,
        )

        if (endContent != null) {
            Spacer(modifier = Modifier.width(4.dp))
            endContent()
        }
    }
}


@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: ColorSpec<out Content> = ContentInverse,
    backgroundColor: ColorSpec<out Background> = Highlight1,
    colorTransformer: ColorTransformer = baseAlphaColorTransformer,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    state: PrimaryButtonState = PrimaryButtonState.Enabled,
    content: @Composable RowScope.() -> Unit,
) {
    // This is remembered so the same source survives recomposition. Because `Surface` reports
    // interactions to it, the pressed flag below reflects real touches.
    val interactionSource = remember { MutableInteractionSource() }
    // Disabled ignores the caller's colors and always shows `ContentInverse` on `Disabled`.
    // Loading keeps the transformed background, so the progress bar drawn in the untransformed
    // `backgroundColor` contrasts with it. Enabled swaps to the transformed background only while
    // pressed.
    val (resolvedContentColor: ColorSpec<out Content>, resolvedBackgroundColor) = when(state) {
        PrimaryButtonState.Disabled -> ContentInverse to Disabled
        PrimaryButtonState.Loading -> contentColor to colorTransformer.transform(backgroundColor)
        PrimaryButtonState.Enabled -> contentColor to if (interactionSource.collectIsPressedAsState().value) {
            colorTransformer.transform(backgroundColor)
        } else backgroundColor
    }

    // `indication` is null, so the background swap above is the only visual press feedback.
    // `enabled` is true only for `Enabled`, so Loading and Disabled buttons ignore clicks.
    Surface(
        onClick = onClick,
        modifier = modifier,
        color = resolvedBackgroundColor,
        contentColor = contentColor,
        interactionSource = interactionSource,
        indication = null,
        enabled = state is PrimaryButtonState.Enabled,
        role = Role.Button,
    ) {
        // `IntrinsicSize.Max` sizes the box to the row's natural width, which is the width the
        // progress bar's `fillMaxWidth` fraction is taken from.
        Box(
            modifier = Modifier.width(IntrinsicSize.Max),
            contentAlignment = Alignment.Center
        ) {
            // The bar is emitted before the row, so the `Box` stacks it underneath the content.
            if (state.isLoading) {
                ProgressBox(backgroundColor)
            }
            RowContent(resolvedContentColor, contentPadding, content)
        }
    }
}

@Composable
private fun BoxScope.ProgressBox(progressColor: ColorSpec<out Background>) {
    val infiniteTransition = rememberInfiniteTransition()
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
                delayMillis = 50,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
        )
    )
    // The bar has no content, so `minHeight` gives it the button's height. `CenterStart` anchors
    // it to the start edge, so it grows toward the end.
    Box(
        modifier = Modifier.Companion
            .align(Alignment.CenterStart)
            .defaultMinSize(minWidth = 0.dp, minHeight = ButtonDefaults.minHeight)
            .fillMaxWidth(fraction = progress).background(progressColor)
    )
}

/**
 * Each preview puts the button on light gray with 16dp padding so its own background stands out.
 * This one uses the default colors.
 */
@PreviewComponent
@Composable
fun PrimaryButtonDarkPreview() {
    PrimaryButton(
        text = "Button",
        onClick = {},
        modifier = Modifier.background(Color.LightGray).padding(16.dp),
    )
}

@PreviewComponent
@Composable
fun PrimaryButtonLightPreview() {
    PrimaryButton(
        text = "Button",
        onClick = {},
        modifier = Modifier.background(Color.LightGray).padding(16.dp),
        contentColor = Content1,
        backgroundColor = Highlight2,
    )
}

@PreviewComponent
@Composable
fun PrimaryButtonDisabledPreview() {
    PrimaryButton(
        text = "Button",
        onClick = {},
        modifier = Modifier.background(Color.LightGray).padding(16.dp),
        state = PrimaryButtonState.Disabled,
    )
}

@PreviewComponent
@Composable
fun PrimaryLoadingPreview() {
    PrimaryButton(
        text = "Button",
        onClick = {},
        modifier = Modifier.background(Color.LightGray).padding(16.dp),
        state = PrimaryButtonState.Loading,
    )
}
