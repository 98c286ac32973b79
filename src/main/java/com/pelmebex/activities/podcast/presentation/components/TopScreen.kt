/*
 * Draws a full-width header on the Background4 color, with a back icon button pinned top-start and
 * the podcasts header title centered; tapping the button calls close.
 */
package com.pelmebex.activities.podcast.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun TopScreen(
    close: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(ColorSpec.Background4)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The backButton test tag lets UI tests find this button, and its click goes straight to
        // the caller's close callback.
        IconButton(R.drawable.ic_arrow_back, Modifier.align(Alignment.TopStart).testTag("backButton"), onClick = close)
        Text(stringResource(R.string.discoverBy_podcasts_header_title), Modifier.align(Alignment.Center),
            spec = TextSpec.Title.M)
    }
}
