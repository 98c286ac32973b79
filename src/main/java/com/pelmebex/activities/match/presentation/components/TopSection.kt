/*
 * Draws a stateless header: a one-line centred title with a close icon overlaid at the top-end
 * corner of the same Box, and the icon's click goes straight to the caller's callback.
 */
package com.pelmebex.activities.match.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun TopSection(
    modifier: Modifier = Modifier,
    closeButtonClick: () -> Unit
) {
    // The Box stacks its children, so the icon sits over the title, and only the title's side
    // padding keeps the text out from under the icon.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The string is read here because stringResource is composable and cannot run inside the
        // semantics lambda.
        val closeButtonDescription: String = stringResource(R.string.accessibility_close_button)
        // TopEnd alignment overrides the Box's TopCenter for this child only, and its 16 dp top
        // padding matches the title's vertical padding.
        IconButton(
            icon = R.drawable.ic_close_l,
            modifier = Modifier
                .padding(top = 16.dp)
                .size(24.dp)
                .testTag("closeButton")
                .align(Alignment.TopEnd)
                .semantics {
                    contentDescription = closeButtonDescription
                },
            onClick = closeButtonClick
        )

        // The 32 dp side padding clears the 24 dp icon, and a title longer than one line ends in
        // an ellipsis.
        Text(
            text = stringResource(R.string.romeoGame_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp, vertical = 16.dp),
            style = TextSpec.Title.M,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
