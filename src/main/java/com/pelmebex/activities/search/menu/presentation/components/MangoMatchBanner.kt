/*
 * Renders a tappable banner with a remote image in a tinted box, a localized body text and a
 * primary button, where both the whole banner and the button call the same openMatch callback.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun MangoMatchBanner(
    url: String,
    buttonId: Int,
    bodyId: Int,
    modifier: Modifier = Modifier,
    openMatch: () -> Unit
) {
    // Making the column clickable means a tap anywhere on the banner opens the match, not only a
    // tap on the button.
    Column(
        modifier = modifier
            .testTag("searcher:mangoMatchBanner")
            .clickable(onClick = openMatch)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after height and before background, so the tinted area is inset: of the
        // 140 dp height, 16 dp is top spacing, leaving 124 dp of background, and the width loses
        // 16 dp on each side.
        Box(
            modifier = Modifier
                .height(140.dp)
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .background(ColorSpec.Background4),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Fit scales the whole image into its padded bounds without cropping,
            // keeping its aspect ratio.
            Image(
                url,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(132.dp)
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                scale = ContentScale.Fit
            )
        }
        // bodyId and buttonId are string resource ids resolved during composition; body text
        // longer than four lines is cut off with an ellipsis.
        Text(
            text = stringResource(bodyId),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            style = TextSpec.Body.M.Light,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
        // The button gets its own test tag so tests can target it separately from the banner's
        // tag.
        PrimaryButton(
            text = stringResource(buttonId),
            onClick = openMatch,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .testTag("searcher:playMangoMatch")
        )
    }
}
