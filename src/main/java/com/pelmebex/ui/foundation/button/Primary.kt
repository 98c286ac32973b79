/*
 * Renders a filled primary button that can be enabled, disabled or loading, and draws a progress
 * stripe behind it while loading. The Boolean overload and the ButtonState overload turn their
 * input into a PrimaryButtonState and pass it to the text overload. The text overload builds a row
 * of optional start slot, text and optional end slot, then hands that row to the content-slot
 * overload. The content-slot overload picks colors from the state and from press interaction. It
 * also runs an infinite progress animation only while loading, and passes everything to Button.
 * The previews at the end show the default, icon, alternate-color, disabled and loading variants.
 */
package com.pelmebex.ui.foundation.button

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.MangoTheme
import com.pelmebex.ui.theme.background as backgroundTheme
import com.pelmebex.ui.theme.content as contentTheme
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Maps enabled to Enabled or Disabled, so callers of this overload cannot request Loading; the
 * progress animation keeps its default tween.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentColor: ColorToken<ContentRole> = contentTheme.accent.onAccent,
    backgroundColor: ColorToken.StateToken<BackgroundRole> = backgroundTheme.accent,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    enabled: Boolean = true,
) = PrimaryButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    startContent = startContent,
    endContent = endContent,
    maxLines = maxLines,
    overflow = overflow,
    typography = typography,
    contentColor = contentColor,
    backgroundColor = backgroundColor,
    contentPadding = contentPadding,
    state = if (enabled) PrimaryButtonState.Enabled else PrimaryButtonState.Disabled
)

/**
 * Takes the [ButtonState] that SecondaryButton and the screens share, shown as the matching
 * [PrimaryButtonState].
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    state: ButtonState,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentColor: ColorToken<ContentRole> = contentTheme.accent.onAccent,
    backgroundColor: ColorToken.StateToken<BackgroundRole> = backgroundTheme.accent,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
) = PrimaryButton(
    text = text,
    onClick = onClick,
    modifier = modifier,
    startContent = startContent,
    endContent = endContent,
    maxLines = maxLines,
    overflow = overflow,
    typography = typography,
    contentColor = contentColor,
    backgroundColor = backgroundColor,
    contentPadding = contentPadding,
    state = when (state) {
        // Because this when is used as an expression it must be exhaustive, so each ButtonState
        // case maps to the PrimaryButtonState of the same name.
        ButtonState.Enabled -> PrimaryButtonState.Enabled
        ButtonState.Disabled -> PrimaryButtonState.Disabled
        ButtonState.Loading -> PrimaryButtonState.Loading
    },
)

/**
 * Builds the RowScope content from the text and slots; a null startContent or endContent is
 * skipped, and the text obeys maxLines and overflow.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    typography: TextSpec = TextSpec.Body.M.Regular,
    contentColor: ColorToken<ContentRole> = contentTheme.accent.onAccent,
    backgroundColor: ColorToken.StateToken<BackgroundRole> = backgroundTheme.accent,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    animation: TweenSpec<Float> = tween(durationMillis = 2000, delayMillis = 50, easing = LinearEasing),
    state: PrimaryButtonState = PrimaryButtonState.Enabled,
) = PrimaryButton(
    onClick = onClick,
    modifier = modifier,
    contentColor = contentColor,
    backgroundColor = backgroundColor,
    contentPadding = contentPadding,
    animation = animation,
    state = state
) {
    // The start slot is composed before the text and the end slot after it, so their order in the
    // row is fixed.
    startContent?.invoke()
    Text(
        text = text,
        style = typography,
        overflow = overflow,
        maxLines = maxLines
    )
    endContent?.invoke()
}

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentColor: ColorToken<ContentRole> = contentTheme.accent.onAccent,
    backgroundColor: ColorToken.StateToken<BackgroundRole> = backgroundTheme.accent,
    contentPadding: PaddingValues = ButtonDefaults.contentPadding,
    animation: TweenSpec<Float> = tween(durationMillis = 2000, delayMillis = 50, easing = LinearEasing),
    state: PrimaryButtonState = PrimaryButtonState.Enabled,
    content: @Composable RowScope.() -> Unit,
) {
    // Remembered so the same source survives recomposition; it is passed to Button below, so the
    // pressed state collected here reflects presses on that Button.
    val interactionSource = remember { MutableInteractionSource() }
    // First is the content color and second is the background color. Disabled ignores the caller's
    // colors and uses the theme's disabled tokens. Loading fills with the active variant, leaving
    // the base backgroundColor for the progress stripe.
    val colorPair = when (state) {
        PrimaryButtonState.Disabled -> contentTheme.disabled to backgroundTheme.disabled
        PrimaryButtonState.Loading -> contentColor to backgroundColor.active
        // Pressed state is read only in the Enabled branch; while pressed, the background switches
        // to its active variant.
        PrimaryButtonState.Enabled -> contentColor to if (interactionSource.collectIsPressedAsState().value) {
            backgroundColor.active
        } else {
            backgroundColor
        }
    }
    // While loading, the value climbs from 0 to 1 on each run of the animation and restarts at 0.
    // With the default linear tween of 2000 ms and a 50 ms delay, it reads 0.5 about 1050 ms into
    // a cycle. Both branches yield a State<Float>, so the drawing code reads them the same way.
    val progress: State<Float> = if (state is PrimaryButtonState.Loading) {
        rememberInfiniteTransition().animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = animation,
                repeatMode = RepeatMode.Restart
            )
        )
    } else {
        // Fixed at 0; it is never drawn, because the progress modifier is attached only in the
        // Loading state.
        remember { mutableStateOf(0f) }
    }

    // Clicks are accepted only in the Enabled state; Loading and Disabled both pass enabled =
    // false.
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = contentPadding,
        backgroundColor = colorPair.second,
        contentColor = colorPair.first,
        interactionSource = interactionSource,
        enabled = state is PrimaryButtonState.Enabled,
        backgroundModifier = Modifier.onlyIf(state is PrimaryButtonState.Loading) {
            // The progress is passed as a lambda and read inside drawBehind, so each animation
            // frame only redraws instead of recomposing this function.
            drawProgress(
                color = backgroundColor,
                progressProvider = { progress.value }
            )
        },
        content = content
    )
}

/**
 * Draws a horizontal line along the top edge from x = 0 to width × progress. The stroke is twice
 * the height and centred on y = 0, so its lower half covers the whole height. For a 200×48 button
 * at progress 0.25, the stripe spans x 0 to 50.
 */
private fun Modifier.drawProgress(
    color: ColorToken<BackgroundRole>,
    progressProvider: () -> Float
) = this then Modifier.drawBehind {
    // drawLine uses a butt cap by default, so the stripe does not extend past the computed end x.
    drawLine(
        color = color.value,
        start = Offset.Zero,
        end = Offset(x = size.width * progressProvider(), y = 0f),
        strokeWidth = 2 * size.height,
    )
}

/**
 * Default accent colors with text only, on a light gray padded backdrop.
 */
@Preview
@Composable
fun PrimaryButtonDarkPreview() {
    PrimaryButton(
        text = "Button",
        onClick = { },
        modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp)
    )
}

/**
 * The arrow icon is passed as startContent, so it renders before the text.
 */
@Preview
@Composable
fun PrimaryButtonDarkWithIconPreview() {
    PrimaryButton(
        text = "Button",
        onClick = { },
        modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp),
        startContent = {
            Icon(
                id = com.pelmebex.ui.R.drawable.ic_arrow_down,
                contentDescription = null
            )
        }
    )
}

/**
 * Swaps in the accent content color and the onInverse accent background to show the alternate
 * palette.
 */
@Preview
@Composable
fun PrimaryButtonLightPreview() {
    PrimaryButton(
        text = "Button",
        onClick = { },
        modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp),
        contentColor = contentTheme.accent,
        backgroundColor = backgroundTheme.accent.onInverse
    )
}

/**
 * The caller's colors are ignored here; the theme's disabled tokens apply and clicks are blocked.
 */
@Preview
@Composable
fun PrimaryButtonDisabledPreview() {
    PrimaryButton(
        text = "Button",
        onClick = { },
        state = PrimaryButtonState.Disabled,
        modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp),
    )
}

/**
 * Loading with default colors: the active accent fills the button and the base accent draws the
 * moving stripe.
 */
@Preview
@Composable
fun PrimaryLoadingPreview() {
    PrimaryButton(
        text = "Button",
        state = PrimaryButtonState.Loading,
        onClick = { },
        modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp),
    )
}

/**
 * Loading with the alternate palette, so the stripe is drawn in the onInverse accent's base color
 * over its active variant.
 */
@Preview
@Composable
fun PrimaryLoadingLightPreview() {
    PrimaryButton(
        text = "Button",
        state = PrimaryButtonState.Loading,
        onClick = { },
        modifier = Modifier
            .background(Color.LightGray)
            .padding(16.dp),
        contentColor = contentTheme.accent,
        backgroundColor = backgroundTheme.accent.onInverse
    )
}
