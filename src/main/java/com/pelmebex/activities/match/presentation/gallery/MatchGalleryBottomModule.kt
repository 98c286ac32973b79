/*
 * Draws a centred column with a title, a subtitle and a full-width play button, separated by fixed
 * spacers of 24, 8, 16 and 56 dp. Button visibility arrives as a lambda rather than a Boolean. The
 * lambda is read only inside the graphicsLayer block, so a change can be applied in the layer
 * phase. Because only alpha changes, the button keeps its place and size whether it is shown or
 * hidden, and the column's height stays the same.
 */
package com.pelmebex.activities.match.presentation.gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun MatchGalleryBottomModule(
    modifier: Modifier = Modifier,
    buttonVisibility: () -> Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            stringResource(R.string.romeoGame_plp_bottomModule_title),
            textAlign = TextAlign.Center,
            textStyle = TextSpec.Title.L
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            stringResource(R.string.romeoGame_plp_bottomModule_subtitle),
            textAlign = TextAlign.Center,
            textStyle = TextSpec.Body.M.Light
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Alpha is either 1 or 0 and never a value in between, so the button snaps between shown
        // and hidden with no fade. At 0 it is still measured and placed, which keeps the 56 dp
        // bottom spacer in the same position.
        SecondaryButton(
            stringResource(R.string.romeoGame_plp_play_button),
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorSpec.Background1)
                .graphicsLayer { alpha = if (buttonVisibility()) 1f else 0f }
        )
        Spacer(modifier = Modifier.height(56.dp))
    }
}
