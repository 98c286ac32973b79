package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.request.RequestOptions
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec

/**
 * Menu tile. The text column is drawn over either the image or a plain background. The color
 * arguments are hex strings that are parsed at composition time.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun SectionItem(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    title: String,
    subtitle: String? = null,
    bullets: List<String> = emptyList(),
    textColor: String = "#000000",
    imageUrl: String? = null,
    backgroundColor: String = "#00000000",
    onClick: () -> Unit,
    trailing: @Composable () -> Unit = {}
) {
    // With an image, the tile is 190:216 (about 0.88, slightly taller than wide). Otherwise the
    // ratio is 4, a wide strip.
    val aspectRatio = 190F.div(other = 216F).takeIf { imageUrl != null } ?: 4F
    // Turning off hardware bitmaps keeps the decoded bitmaps in a software config, so the pixels
    // stay readable.
    val options = RequestOptions
        .bitmapTransform(RankedTransformation())
        .disallowHardwareConfig()

    Box(
        modifier = modifier
            .then(
                when (!imageUrl.isNullOrBlank()) {
                    // The ratio applies only for a non-blank URL. Without it, the tile height
                    // follows the text column.
                    true -> Modifier.aspectRatio(aspectRatio)
                    else -> Modifier
                }
            ),
        content = {
            if (!imageUrl.isNullOrBlank()) {
                // A 30%-size thumbnail shows first, and the full image replaces it when it has
                // loaded.
                GlideImage(
                    model = imageUrl,
                    contentDescription = "Menu image",
                    modifier = Modifier.fillMaxSize(),
                    requestBuilderTransform = { it.thumbnail(0.3F).apply(options) }
                )
            } else {
                // This fills the same space as the image would, so the text always has a backdrop.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorSpec.Background1)
                )
            }

            Column(
                modifier = Modifier.padding(all = 8.dp),
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // toColorInt throws IllegalArgumentException on a string it cannot parse. The
                    // default background "#00000000" has zero alpha, so only the padding shows.
                    Text(
                        text = title,
                        style = MangoTypography.title1SemiBold,
                        color = Color(color = textColor.toColorInt()),
                        modifier = Modifier
                            .background(color = Color(color = backgroundColor.toColorInt()))
                            .padding(all = 4.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The weight pushes trailing() to the row's end edge.
                    Spacer(Modifier.weight(1f))
                    trailing()
                }

                // Null and blank subtitles both skip the text and its spacing.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        style = MangoTypography.title1SemiBold,
                        color = ColorSpec.PrimaryText,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .background(ColorSpec.PrimaryText.copy(alpha = 0.6f))
                        .padding(4.dp)
                ) {
                    // Each bullet gets its own row, in list order, indented 6dp.
                    bullets.forEach {
                        Row {
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                text = it,
                                style = MangoTypography.title2Medium,
                                color = ColorSpec.SecondaryBackground
                            )
                        }
                    }
                }
            }

        }
    )
}

/**
 * These cases cover an image with a subtitle and bullets, image-only tiles, a colored title with
 * no image, and a filled title with a trailing icon.
 */
@Preview
@Composable
private fun SectionItemPreview() {
    LazyColumn {
        item {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SectionItem(
                    width = 108.dp,
                    title = "New Now",
                    subtitle = "Second title",
                    bullets = listOf(
                        "Hasta -50% en art\u00edculos seleccionados",
                        "Hasta -30% extra en art\u00edculos de Rebajas"
                    ),
                    textColor = "#FFFFFF",
                    imageUrl = "https://cdn.example/menu-images/300920220958/TAB_SEARCH.jpg",
                    onClick = {}
                )
                SectionItem(
                    width = 108.dp,
                    title = "Selection",
                    imageUrl = "https://cdn.example/menu-images/300820220256/TAB_SEARCH_SELECTION.jpg",
                    onClick = {}
                )
                SectionItem(
                    width = 108.dp,
                    title = "Prendas",
                    imageUrl = "https://cdn.example/menu-images/031020220125/TAB_prendas.jpg",
                    onClick = {}
                )
                SectionItem(
                    width = 108.dp,
                    title = "Accesorios",
                    imageUrl = "https://cdn.example/menu-images/031020220123/TAB_acc.jpg",
                    onClick = {}
                )
                SectionItem(
                    width = 108.dp,
                    title = "Promoci\u00f3n",
                    textColor = "#C92F2F",
                    onClick = {}
                )
                SectionItem(
                    width = 108.dp,
                    title = "MID SESSION SALE",
                    bullets = listOf(
                        "Hasta -50% en art\u00edculos seleccionados",
                        "Hasta -30% extra en art\u00edculos de Rebajas"
                    ),
                    textColor = "#FFFFFF",
                    backgroundColor = "#C92F2F",
                    onClick = {},
                    trailing = { InfoIcon("#FFFFFF") {} }
                )
            }
        }
    }
}
