/*
 * Draws a snackbar's action area: a full-height 1 dp divider line followed by a button that shows
 * the action label. Both sit in a row whose width is capped at maxWidth. Clicking the button calls
 * performAction directly.
 */
package com.pelmebex.ui.foundation.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun SnackbarAction(
    actionLabel: String,
    testTag: String?,
    performAction: () -> Unit,
    maxWidth: Dp,
) {
    // The cap bounds the divider and the button together. With maxWidth 120.dp, the button gets at
    // most 119.dp, and a longer label is cut with an ellipsis on one line instead of widening the
    // row.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .widthIn(min = 0.dp, max = maxWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = border.strong,
            thickness = 1.dp,
        )

        Button(
            onClick = performAction,
            modifier = Modifier
                .testTag(testTag ?: "SnackbarButton")
                .fillMaxHeight()
                .widthIn(min = 0.dp, max = maxWidth),
            contentPadding = PaddingValues(all = 12.dp),
            contentColor = content.accent.onInverse
        ) {
            Text(
                text = actionLabel,
                textSpec = TextSpec.Title.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
