package com.pelmebex.core.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar as MaterialSnackbar
import androidx.compose.material.TextButton
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.core.ui.theme.Background
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.Content
import com.pelmebex.core.ui.theme.resolveValue
import com.pelmebex.core.ui.theme.TextSpec

/**
 * Shows the message of [snackbarData] in a Material snackbar and, when the data has an
 * action label, an upper-cased text action that performs the snackbar action.
 *
 * @param snackbarData data of the current Snackbar to show
 * @param modifier modifier for the Snackbar
 * @param actionOnNewLine whether to allow the action content to go to a new line
 * instead of inline with the content. Use this for large font sizes.
 * @param backgroundColor The background color of the snackbar
 * @param contentColor The color of the message text
 * @param actionColor The action color of the snackbar
 * @param elevation The z-coordinate at which to place this snackbar. This controls the size
 * of the shadow below the snackbar. Defaults to `6.dp`
 */
@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    backgroundColor: ColorSpec<Background> = ColorSpec.BackgroundInverse1,
    contentColor: ColorSpec<Content> = ColorSpec.ContentInverse,
    actionColor: ColorSpec<Content> = ColorSpec.ContentInverse,
    elevation: Dp = 6.dp
) {
    // Copied into a local so the null check below smart-casts it for the lambda; a property read
    // through the interface would not smart-cast.
    val actionLabel = snackbarData.actionLabel
    val actionComposable: (@Composable () -> Unit)? =
        if (actionLabel != null) {
            @Composable {
                // Clicking reports the action as performed to whoever showed this snackbar. The
                // label's uppercase() ignores the device locale.
                TextButton(
                    onClick = { snackbarData.performAction() },
                    content = { Text(actionLabel.uppercase(), color = actionColor, style = TextSpec.Body.M.Light) }
                )
            }
        } else {
            // A null action makes the Material snackbar show no action slot at all.
            null
        }

    // A zero radius gives square corners instead of the Material default rounded shape.
    val shape = RoundedCornerShape(0.dp)

    // The 12dp padding follows the caller's modifier, so it insets the snackbar inside whatever
    // size the caller sets.
    MaterialSnackbar(
        modifier = modifier.padding(12.dp),
        action = actionComposable,
        actionOnNewLine = actionOnNewLine,
        shape = shape,
        backgroundColor = backgroundColor.resolveValue(),
        contentColor = contentColor.resolveValue(),
        elevation = elevation,
        content = {
            Text(
                text = snackbarData.message,
                color = contentColor,
                style = TextSpec.Body.M.Light
            )
        }
    )
}
