/*
 * Renders one tappable post card: an image cropped to a fixed portrait shape, then a subtitle of
 * up to two lines, then a description of up to five lines, separated by fixed gaps. PostItem wraps
 * the whole column in a Surface, so a tap anywhere on the card calls onPostClick. The private
 * PostItemImage draws the picture. Test tags mark the image, subtitle and description so UI tests
 * can find each part.
 */
package com.pelmebex.activities.discover.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The modifier parameter is applied only to the outer Surface; the inner parts build their own
 * modifiers from scratch.
 */
@Composable
internal fun PostItem(
    modifier: Modifier = Modifier,
    imagePath: String,
    subtitle: String,
    shortDescription: String,
    onPostClick: () -> Unit
) {
    Surface(
        onClick = onPostClick,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PostItemImage(
                imagePath = imagePath
            )

            Spacer(
                modifier = Modifier.height(12.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives this Text the row's remaining width, so a long subtitle wraps
                // at the row edge and is cut with an ellipsis after two lines.
                Text(
                    modifier = Modifier
                        .testTag("discoverArticleSubtitle")
                        .weight(1f),
                    text = subtitle,
                    style = TextSpec.Title.L,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }

            Spacer(
                modifier = Modifier.height(4.dp)
            )

            // The description goes through formatHtml, and only the text of the result is shown,
            // cut with an ellipsis after five lines.
            Text(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.discover_short_descripcion_margin_end))
                    .testTag("discoverArticleShortDescription"),
                text = shortDescription.formatHtml().text,
                style = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )

            // The 32dp gap sits inside the Surface, so it is part of the clickable area.
            Spacer(
                modifier = Modifier.height(32.dp)
            )
        }
    }
}

@Composable
private fun PostItemImage(
    modifier: Modifier = Modifier,
    imagePath: String,
) {
    Box(modifier = modifier) {
        // aspectRatio(0.74f) sets height to width divided by 0.74; a 300dp-wide image is about
        // 405dp tall, and Crop trims whatever does not fit that box.
        Image(
            modifier = Modifier
                .aspectRatio(0.74f)
                .testTag("discoverArticleImage"),
            url = imagePath,
            scale = ContentScale.Crop
        )
    }
}
