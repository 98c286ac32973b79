/*
 * Builds themed buttons as a chain of overloads, each handing off to a lower one. The text
 * overload arranges its slots into row content for the press-aware overload. That overload
 * remembers an interaction source, watches its pressed state and swaps the content color through a
 * ColorTransformer. It then passes the same source to the Surface-based overload, which draws the
 * optional border and background with the button role. RowContent lays the children out and
 * provides the content color through a composition local. IconButton stands apart and wraps the
 * material IconButton.
 */
package com.pelmebex.core.ui.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Surface
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.Border
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.resolveValue
import com.pelmebex.core.ui.theme.TextSpec
import com.pelmebex.core.ui.theme.colors.ColorTransformer
import com.pelmebex.core.ui.theme.colors.baseAlphaColorTransformer
import com.pelmebex.core.ui.theme.colors.LocalColorContent

/**
 * Shows the drawable resource tinted with contentColor, and passes onClick and enabled straight to
 * the material IconButton.
 */
@Composable
fun IconButton(@DrawableRes resource: Int, modifier: Modifier = Modifier,
               enabled: Boolean = true, contentColor: ColorSpec<Content> = ColorSpec.Content1, onClick: () -> Unit) {
    IconButton(onClick, modifier, enabled) { Icon(resource, color = contentColor) }
}



/**
 * Row children are startContent, then the text in the given typography, then endContent. Both
 * slots default to empty lambdas, leaving only the text. The call goes to the press-aware
 * overload, so every child shares the transformed color while pressed.
 */
@Composable
fun Button(text: String,
           onClick: () -> Unit, modifier: Modifier = Modifier,
           startContent: @Composable () -> Unit = {},
           endContent: @Composable () -> Unit = {},
           typography: TextSpec = TextSpec.Body.M.Regular, contentPadding: PaddingValues = ButtonDefaults.contentPadding,
           contentColor: ColorSpec<Content> = ColorSpec.Content1,
           colorTransformer: ColorTransformer = baseAlphaColorTransformer,
           enabled: Boolean = true) {
    Button(onClick, modifier, contentPadding, contentColor, colorTransformer, enabled) {
        startContent()
        Text(text, typography = typography)
        endContent()
    }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier,
           contentPadding: PaddingValues = ButtonDefaults.contentPadding,
           contentColor: ColorSpec<Content> = ColorSpec.Content1,
           colorTransformer: ColorTransformer = baseAlphaColorTransformer,
           enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    // remember keeps one source across recompositions, so the pressed state is not lost. The same
    // instance goes down to Surface, which lets the interactions it reports reach
    // collectIsPressedAsState.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    // The content color is transformed while the button is pressed
    Button(onClick, modifier, contentPadding,
        contentColor = if (isPressed)
            colorTransformer.transform(contentColor) else contentColor, interactionSource = source,
        enabled = enabled, content = content)
}

/**
 * A border of 1 dp is built only when borderColor is non-null, and it uses the resolved color. The
 * press-aware overload passes neither borderColor nor backgroundColor, so its buttons get no
 * border and a null background color. With indication = null, no indication is requested, so press
 * feedback comes only from a caller changing colors.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier,
           contentPadding: PaddingValues = ButtonDefaults.contentPadding,
           borderColor: ColorSpec<out Border>? = null, backgroundColor: ColorSpec<out Background>? = null,
           contentColor: ColorSpec<out Content> = ColorSpec.Content1,
           interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
           enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    Surface(
        onClick,
        modifier,
        border = borderColor?.let { BorderStroke(1.dp, it.resolveValue()) },
        color = backgroundColor,
        contentColor = contentColor,
        enabled = enabled,
        interactionSource = interactionSource,
        indication = null,
        role = Role.Button
    ) {
        RowContent(contentColor, contentPadding, content)
    }
}

/**
 * defaultMinSize sits before padding, so the minimum width and height include contentPadding.
 * Children are centered both horizontally and vertically. Descendants that read LocalColorContent
 * receive contentColor.
 */
@Composable
fun RowContent(contentColor: ColorSpec<out Content>, contentPadding: PaddingValues,
               content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier.defaultMinSize(minWidth = ButtonDefaults.minWidth, minHeight = ButtonDefaults.minHeight)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CompositionLocalProvider(LocalColorContent provides contentColor) {
            content()
        }
    }
}
