/*
 * Draws one care row that fills the caller's width: a square icon loaded from a URL, followed by a
 * line of light body text.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CaresContent(imageUrl: String, text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth()) {
        // The icon's size comes from a dimension resource, and Crop fills that square even when
        // the image has a different aspect ratio.
        Image(imageUrl, modifier = Modifier.size(dimensionResource(R.dimen.clothing_detail_cares_icon_size)), scale = ContentScale.Crop)
        // The 4 dp start padding separates the text from the icon, and CenterVertically centres
        // the text against the icon's height.
        Text(text = text, style = TextSpec.Body.M.Light, modifier = Modifier
                .padding(start = 4.dp)
                .align(Alignment.CenterVertically))
    }
}
