/*
 * Renders a tappable menu row with a circular cropped image, a text column holding a title and an
 * optional subtitle, and a trailing arrow icon. ImageMenuItem builds the row and passes the
 * subtitle into the private InfoItem as a composable slot, which InfoItem draws under the title.
 */
package com.pelmebex.activities.search.menu.presentation.components.collectiongroup

import androidx.compose.foundation.clickable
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
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ImageMenuItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    imageUrl: String?,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the clickable area sits inside the 8dp vertical padding;
    // the title also serves as the accessibility click label.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickable(
                onClickLabel = title,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape),
            url = imageUrl.orEmpty(),
            scale = ContentScale.Crop,
        )

        InfoItem(
            modifier = Modifier.weight(1f),
            title = title,
        ) {
            // Both null and "" skip the subtitle, leaving only the title.
            if (!subtitle.isNullOrEmpty()) {
                Text(
                    text = subtitle,
                    style = TextSpec.Body.S.Light,
                )
            }
        }

        Icon(id = R.drawable.ic_next)
    }
}

@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = TextSpec.Body.L,
        )

        // The slot emits nothing by default.
        subtitle()
    }
}
