/*
 * Draws one menu row: a circular image, a title with an optional subtitle, and a trailing next
 * icon, all centred vertically. ImageMenuItem builds the row and hands the text column to the
 * private InfoItem, passing title and subtitle through unchanged.
 */
package com.pelmebex.activities.search.menu.components.collectiongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.ui.components.Icon
import com.pelmebex.core.ui.components.Image
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.theme.TextSpec

@Composable
internal fun ImageMenuItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?
) {
    Row(
        modifier = modifier.padding(
            vertical = 8.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image URL is fixed, so every row shows the same picture whatever its title; clipping
        // to CircleShape with Crop fills the 60dp circle without stretching.
        Image(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape),
            url = "https://images.example/rcs/col_nrf_v3/100.png",
            contentScale = ContentScale.Crop,
            contentDescription = "item image"
        )
        // weight(1f) gives the text all width left after the image, the icon and two 16dp gaps,
        // which keeps the icon at the row's end edge.
        InfoItem(
            modifier = Modifier.weight(1f),
            title = title,
            subtitle = subtitle
        )
        Icon(resource = R.drawable.ic_next)
    }
}

@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            textSpec = TextSpec.Body.L
        )
        // A null or empty subtitle leaves only the title line; the check also smart-casts subtitle
        // to a non-null String.
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                textSpec = TextSpec.Body.S.Light
            )
        }
    }
}
