/*
 * Draws the header of a collection group: a title over a subtitle on the left and, when asked for,
 * a compact view-more button on the right that passes taps to the caller's callback.
 */
package com.pelmebex.activities.search.menu.components.collectiongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.components.button.Button
import com.pelmebex.core.ui.theme.TextSpec

@Composable
fun TopSection(
    modifier: Modifier = Modifier,
    onViewMoreClicked: () -> Unit,
    title: String,
    subtitle: String,
    isViewMoreVisible: Boolean,
) {
    // SpaceBetween pushes the button to the far edge of the row; when the button is hidden, the
    // text column stays at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                textSpec = TextSpec.Title.XL,
            )
            Text(
                text = subtitle,
                textSpec = TextSpec.Body.M.Light,
            )
        }
        // When false, the button is left out of composition entirely, so it takes no space and the
        // click callback is never attached.
        if (isViewMoreVisible) {
            // The fixed 24 dp height and zero content padding keep the button small, sitting at
            // the top of the row beside the title.
            Button(
                text = stringResource(R.string.tile_viewmore_button),
                onClick = onViewMoreClicked,
                modifier = Modifier.height(24.dp),
                // Fixed composable content slot of the button
                startContent = {},
                typography = TextSpec.Title.M,
                contentPadding = PaddingValues(0.dp),
            )
        }
    }
}
