/*
 * Provides button composables built in layers. The text and slot buttons resolve a color token for
 * the current state, then call BaseRowButton. BaseRowButton calls BaseButton, which draws a
 * Surface, and then lays out the children through RowContent. BaseLoadingButton picks its colors
 * from a ButtonState and fades between the content and a looping Lottie loader. Each variant hands
 * one MutableInteractionSource both to the pressed-state reader and to the Surface, so the colors
 * follow the same presses the Surface receives.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.background as themeBackground
import com.pelmebex.ui.theme.border as themeBorder
import com.pelmebex.ui.theme.content as themeContent
import com.pelmebex.ui.theme.color.LocalColorContent
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ColorToken.StateToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.motion.calmSpec
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Puts startContent, the Text and endContent into the row slot of the slot-based Button.
 * RowContent then spaces them 4dp apart. The default empty slots emit no children, so a plain text
 * button gets no extra gaps.
 */
@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: @Composable RowScope.() -> Unit = {},
    endContent: @Composable RowScope.() -> Unit = {},
    maxLines: Int = 1,
    textDecoration: TextDecoration = TextDecoration.None,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    sizeValues: SizeValues = ButtonDefaults.sizeValues,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    contentColor: StateToken<ContentRole> = themeContent.accent,
    borderColor: StateToken<BorderRole>? = null,
    backgroundColor: StateToken<BackgroundRole>? = null,
    enabled: Boolean = true
) = Button(
    onClick = onClick,
    modifier = modifier,
    contentPadding = contentPadding,
    sizeValues = sizeValues,
    horizontal = horizontal,
    contentColor = contentColor,
    borderColor = borderColor,
    backgroundColor = backgroundColor,
    enabled = enabled
) {
    startContent()

    Text(
        text = text,
        typography = typography,
        decoration = textDecoration,
        maxLines = maxLines,
        overflow = overflow
    )

    endContent()
}

/**
 * Works for any row content. It swaps each StateToken for its active form while pressed, or for
 * the theme's disabled tokens when disabled, and passes the results on to BaseRowButton.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    sizeValues: SizeValues = ButtonDefaults.sizeValues,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    contentColor: StateToken<ContentRole> = themeContent.accent,
    borderColor: StateToken<BorderRole>? = null,
    backgroundColor: StateToken<BackgroundRole>? = null,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // This remembered source must be the one passed to BaseRowButton. The Surface reports presses
    // on it, so with a different instance isPressed would never become true.
    val source = remember { MutableInteractionSource() }

    // Pressed state switches to the active tokens; a disabled button uses the theme's disabled colors
    val (activeColor, activeBorderColor, activeBackgroundColor) = if (enabled) {
        // The pressed state is only read while enabled. A disabled button ignores presses for its
        // colors.
        val isPressed = source.collectIsPressedAsState().value
        if (isPressed) {
            Triple(contentColor.active, borderColor?.active, backgroundColor?.active)
        } else {
            Triple(contentColor, borderColor, backgroundColor)
        }
    } else {
        // A border or background that the caller left null stays null. A borderless, transparent
        // button therefore gains no disabled fill or outline, while a button that has them
        // switches to the theme's disabled tokens.
        Triple(
            themeContent.disabled,
            borderColor?.let { themeBorder.disabled },
            backgroundColor?.let { themeBackground.disabled }
        )
    }

    BaseRowButton(
        onClick = onClick,
        modifier = modifier,
        contentPadding = contentPadding,
        contentSize = sizeValues,
        contentAlignment = horizontal,
        borderColor = activeBorderColor,
        backgroundColor = activeBackgroundColor,
        contentColor = activeColor,
        source = source,
        enabled = enabled,
        content = content
    )
}

/**
 * Base of the primary button: plain tokens chosen by the caller, which also owns the interaction
 * source (to follow presses). backgroundModifier decorates the layer behind the content, e.g. a
 * progress sweep.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    backgroundColor: ColorToken<BackgroundRole>? = null,
    contentColor: ColorToken<ContentRole> = themeContent.default,
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    backgroundModifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Unlike the StateToken overloads, this one never swaps tokens itself and draws no border. It
    // always uses ButtonDefaults.sizeValues. A caller that wants a pressed look observes
    // interactionSource and passes different tokens. backgroundModifier is applied to the
    // RowContent row, inside the Surface.
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        source = interactionSource,
        enabled = enabled
    ) {
        RowContent(
            contentColor = contentColor,
            contentPadding = contentPadding,
            contentSize = ButtonDefaults.sizeValues,
            modifier = backgroundModifier,
            content = content
        )
    }
}

/**
 * This is the single place where the Surface is created, with Role.Button for accessibility. The
 * border is drawn 1dp wide from the token's value and appears only when borderColor is non-null.
 * If no source is given, one is remembered for this call.
 */
@Composable
private fun BaseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    borderColor: ColorToken<BorderRole>? = null,
    backgroundColor: ColorToken<BackgroundRole>? = null,
    contentColor: ColorToken<ContentRole> = themeContent.default,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = borderColor?.let { BorderStroke(1.dp, it.value) },
        source = source,
        enabled = enabled,
        role = Role.Button,
        content = content
    )
}

/**
 * Passes the same contentColor to the Surface and to RowContent. The Surface and anything reading
 * LocalColorContent inside the row therefore agree on the color.
 */
@Composable
fun BaseRowButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    contentSize: SizeValues = ButtonDefaults.sizeValues,
    contentAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    borderColor: ColorToken<BorderRole>? = null,
    backgroundColor: ColorToken<BackgroundRole>? = null,
    contentColor: ColorToken<ContentRole> = themeContent.default,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        borderColor = borderColor,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        source = source,
        enabled = enabled
    ) {
        RowContent(
            contentColor = contentColor,
            contentPadding = contentPadding,
            contentSize = contentSize,
            horizontal = contentAlignment,
            content = content
        )
    }
}

/**
 * Works like the slot Button, but a ButtonState replaces the enabled flag. Loading keeps the
 * caller's content color and shows the active border and background. The Surface is enabled only
 * in ButtonState.Enabled, so it gets enabled = false while loading or disabled.
 */
@Composable
fun BaseLoadingButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: StateToken<ContentRole> = themeContent.accent,
    borderColor: StateToken<BorderRole>? = null,
    backgroundColor: StateToken<BackgroundRole>? = null,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    contentSize: SizeValues = ButtonDefaults.sizeValues,
    state: ButtonState = ButtonState.Enabled,
    content: @Composable RowScope.() -> Unit
) {
    val source = remember { MutableInteractionSource() }

    val (colorContent, activeBorderColor, activeBackgroundColor) =
        when (state) {
            // Disabled follows the same rule as the slot Button: a null border or background stays
            // null, and the others take the theme's disabled tokens.
            ButtonState.Disabled -> Triple(
                themeContent.disabled,
                borderColor?.let { themeBorder.disabled },
                backgroundColor?.let { themeBackground.disabled }
            )

            ButtonState.Loading -> Triple(
                contentColor,
                borderColor?.active,
                backgroundColor?.active
            )

            ButtonState.Enabled -> {
                // Presses are collected only in the Enabled state. Loading and Disabled use fixed
                // colors.
                val isPressed = source.collectIsPressedAsState().value
                Triple(
                    if (isPressed) contentColor.active else contentColor,
                    if (isPressed) borderColor?.active else borderColor,
                    if (isPressed) backgroundColor?.active else backgroundColor
                )
            }
        }

    val isLoading = state is ButtonState.Loading

    // The content fades to 0 but stays composed and measured. The button keeps the width and
    // height of its label while the loader shows.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = calmSpec(duration = 300),
        label = "animateContentAlpha"
    )
    // The loader's alpha moves opposite to contentAlpha over the same 300ms. For example, 150ms
    // into loading, the content is partly faded out while the loader is partly faded in.
    val loadingAlpha by animateFloatAsState(
        targetValue = if (isLoading) 1f else 0f,
        animationSpec = calmSpec(duration = 300),
        label = "animateLoadingAlpha"
    )

    // Picks one of two raw loader resources, depending on whether contentColor is a
    // ContentRole.Accent.
    val loaderResId = if (contentColor is ContentRole.Accent) {
        R.raw.loader_black
    } else {
        R.raw.loader_white
    }
    // The composition is loaded asynchronously and may be null until parsed. During that time
    // LottieAnimation draws nothing.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(loaderResId))

    BaseButton(
        onClick = onClick,
        modifier = modifier,
        borderColor = activeBorderColor,
        backgroundColor = activeBackgroundColor,
        contentColor = colorContent,
        source = source,
        enabled = state is ButtonState.Enabled,
    ) {
        // The Box lets the loader sit centered over the row. The row, which is still measured at
        // alpha 0, sets the button's size.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The alpha modifier goes in as the row's outer modifier. The fade therefore covers
            // the padding and every child.
            RowContent(
                contentColor = colorContent,
                contentPadding = contentPadding,
                contentSize = contentSize,
                modifier = Modifier.alpha(contentAlpha),
                content = content
            )

            if (state.isLoading) {
                // The loader's frames are driven here instead of by Lottie's own clock. Progress
                // goes 0 to 1 linearly over 2000ms after a 50ms delay, then restarts. For example,
                // 1050ms after start the progress is 0.5, whatever the animation's native length.
                val infiniteTransition = rememberInfiniteTransition("infinite_transition")
                val progress by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(2000, 50, LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ),
                    label = "loading_animation"
                )

                // Лоадер
                LottieAnimation(
                    composition = lottieComposition,
                    progress = { progress },
                    modifier = Modifier
                        .alpha(loadingAlpha)
                )
            }
        }
    }
}

/**
 * Sets the shared inner layout for the buttons: minimum size, padding, 4dp spacing, vertical
 * centering, and the content color provided to descendants.
 */
@Composable
fun RowContent(
    contentColor: ColorToken<ContentRole>,
    contentPadding: PaddingValues,
    contentSize: SizeValues,
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable (RowScope.() -> Unit)
) {
    // defaultMinSize comes before padding, so the minimum applies to the padded box. For example,
    // a minHeight of 48dp with 12dp vertical padding leaves at least 24dp for the children.
    Row(
        modifier = modifier
            .defaultMinSize(
                minWidth = contentSize.minWidth,
                minHeight = contentSize.minHeight
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp, horizontal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Descendants that read LocalColorContent get the token resolved for the current state,
        // not the token the caller passed in.
        CompositionLocalProvider(
            value = LocalColorContent provides contentColor
        ) {
            content()
        }
    }
}
