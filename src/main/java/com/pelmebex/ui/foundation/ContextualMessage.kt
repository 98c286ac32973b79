package com.pelmebex.ui.foundation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.ButtonDefaults
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.tokens.BackgroundRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A contextual message
 *
 * @param modifier the modifier to apply to container of this message
 * @param level the message [ContextualMessageLevel]
 * @param message the message
 * @param showIcon whether to show an icon
 * @param title the message title
 * @param link the optional link text to display
 * @param onLinkClick the optional link on click handler function
 * @param closeable whether the message is closeable
 * @param closeContentDescription the close icon description when it's closeable.
 * @param onCloseClick the handler function when the [closeable] is set to true
 */
@Composable
fun ContextualMessage(
    modifier: Modifier = Modifier,
    level: ContextualMessageLevel,
    message: String,
    showIcon: Boolean = true,
    title: String? = null,
    link: String? = null,
    onLinkClick: () -> Unit = {},
    closeable: Boolean = false,
    closeContentDescription: String? = null,
    onCloseClick: () -> Unit = {},
) {
    // True if the message is visible
    var visible by remember { mutableStateOf(true) }

    // Visibility is local state that starts true and is never reset, so a closed message stays
    // hidden while this call remains in composition. It appears without animation and fades out
    // over 300 ms.
    AnimatedVisibility(visible = visible, enter = EnterTransition.None, exit = fadeOut(animationSpec = tween(300))) {
        Box(
            modifier = modifier.fillMaxWidth().background(color = backgroundColor(level)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The close button is drawn first and aligned to the top end. The column below relies
            // on its end padding to stay clear of it rather than being placed beside it.
            if (closeable) {
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd).testTag("contextualMessage:close"),
                    icon = R.drawable.ic_close_s1,
                    contentDescription = closeContentDescription,
                ) {
                    if (visible) onCloseClick()
                    // The close button stays composed during the fade-out, so later taps only keep
                    // it hidden. The handler runs before the fade-out starts.
                    visible = false
                }
            }

            // A 40dp end inset keeps the text clear of the close button drawn at the top end. The
            // bottom inset shrinks to 8dp when a non-blank link follows, because the link button
            // supplies its own spacing.
            Column(
                modifier =
                    Modifier.padding(
                        start = if (showIcon) 20.dp else 0.dp,
                        top = 20.dp,
                        end = if (closeable) 40.dp else 20.dp,
                        bottom = if (link.isNullOrBlank()) 20.dp else 8.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    if (showIcon) {
                        Icon(
                            id = level.iconResource(),
                            modifier = Modifier.align(Alignment.CenterVertically).padding(end = 16.dp),
                        )
                    }
                    // With no icon the outer column has zero start padding, so this 20dp keeps the
                    // text 20dp from the edge in both layouts.
                    Column(
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = if (!showIcon) 20.dp else 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Only a null title is skipped. An empty title still renders and adds 4dp
                        // of space below it.
                        title?.let {
                            Text(
                                text = title,
                                modifier = Modifier.padding(bottom = 4.dp),
                                textSpec = TextSpec.Title.M,
                            )
                        }
                        Text(text = message, textSpec = TextSpec.Body.S.Light)
                    }
                }
                if (link != null) {
                    // The start padding is 40dp with an icon and 20dp without, so the link sits
                    // further in when an icon is shown.
                    Button(
                        modifier = Modifier.testTag("contextualMessage:link"),
                        text = link,
                        onClick = onLinkClick,
                        contentPadding = ButtonDefaults.customContentPadding(start = if (showIcon) 40.dp else 20.dp),
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}

/**
 * A closeable contextual message
 *
 * @param modifier the modifier to apply to container of this message
 * @param level the message [ContextualMessageLevel]
 * @param message the message
 * @param showIcon whether to show an icon
 * @param title the message title
 * @param link the optional link text to display
 * @param onLinkClick the optional link on click handler function
 * @param closeContentDescription the close icon description.
 * @param onCloseClick the handler function called when the close icon is clicked
 */
@Composable
fun CloseableContextualMessage(
    modifier: Modifier = Modifier,
    level: ContextualMessageLevel,
    message: String,
    showIcon: Boolean = true,
    title: String? = null,
    link: String? = null,
    onLinkClick: () -> Unit = {},
    closeContentDescription: String,
    onCloseClick: () -> Unit,
) {
    // Closing is always enabled here, and callers must give a description for the close icon.
    ContextualMessage(
        modifier = modifier,
        level = level,
        message = message,
        showIcon = showIcon,
        title = title,
        link = link,
        onLinkClick = onLinkClick,
        closeable = true,
        closeContentDescription = closeContentDescription,
        onCloseClick = onCloseClick,
    )
}

/**
 * This when has no else branch, so adding a level means adding a branch here and in iconResource.
 * InfoLowPriority uses the default background instead of a semantic tint.
 */
@Composable
private fun backgroundColor(level: ContextualMessageLevel): ColorToken<out BackgroundRole> {
    return when (level) {
        ContextualMessageLevel.Info -> semantic.infoSoft
        ContextualMessageLevel.InfoLowPriority -> background.default
        ContextualMessageLevel.Error -> semantic.errorSoft
        ContextualMessageLevel.Warning -> semantic.warningSoft
    }
}

@Composable
private fun ContextualMessageLevel.iconResource(): Int {
    return when (this) {
        ContextualMessageLevel.Info -> R.drawable.ic_info_outline
        // The two info levels share one icon and differ only in background.
        ContextualMessageLevel.InfoLowPriority -> R.drawable.ic_info_outline
        ContextualMessageLevel.Error -> R.drawable.ic_error_outline_l
        ContextualMessageLevel.Warning -> R.drawable.ic_alert_outline_l
    }
}

/**
 * Preview of a non closeable [ContextualMessage].
 */
@Preview
@Composable
private fun ContextualMessagePreview() {
    ContextualMessage(
        level = ContextualMessageLevel.Info,
        message = "Torem ipsum dolor sit amet, conseur adipiscing elit. Nunc vulputate libero.",
        title = "Info",
        link = "Link",
        onLinkClick = {},
    )
}

/**
 * Preview of a closeable [ContextualMessage].
 */
@Preview
@Composable
private fun ContextualMessageCloseablePreview() {
    CloseableContextualMessage(
        level = ContextualMessageLevel.Info,
        message = "Torem ipsum dolor sit amet, conseur adipiscing elit. Nunc vulputate libero.",
        title = "Info",
        link = "Link",
        onLinkClick = {},
        closeContentDescription = "Close",
        onCloseClick = {},
    )
}
