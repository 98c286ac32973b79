/*
 * Renders a horizontally scrolling row of category tiles for choosing a catalog: one fixed default
 * tile first, then one tile per category. SquareFilterBanner decides which tile is marked selected
 * and sends taps to openCatalog with that tile's catalog id. SquareItem draws a single tile and
 * fades it in once its background image has loaded. A selected tile ignores taps, so openCatalog
 * fires only when the user moves to a different catalog.
 */
package com.pelmebex.activities.catalog.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.catalog.domain.entity.DefaultCategory
import com.pelmebex.activities.catalog.domain.entity.SimpleCategory
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SquareFilterBanner(
    catalogId: String,
    selectedItemIndex: Int,
    defaultCategory: DefaultCategory.Regular,
    items: List<SimpleCategory>,
    openCatalog: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberLazyListState()
    // Shared by every tile, so all tiles are 140dp wide and carry the same test tag. With the 5:6
    // image ratio, each tile is 168dp tall.
    val itemModifier = Modifier
        .width(140.dp)
        .testTag("productList:banner:item")

    // The Unit key makes this run once when the banner enters composition, so later changes to
    // selectedItemIndex do not scroll the row again. Row positions count the default tile as 0, so
    // the first category sits at 1.
    LaunchedEffect(Unit) {
        state.scrollToItem(selectedItemIndex)
    }

    LazyRow(
        state = state,
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // The default tile is selected by position (index 0). Category tiles are selected by
        // matching their catalogId against the current one.
        item(contentType = "default") {
            SquareItem(
                title = defaultCategory.title,
                image = defaultCategory.image,
                icon = defaultCategory.icon,
                selected = selectedItemIndex == 0,
                onClick = { openCatalog(defaultCategory.catalogId) },
                modifier = itemModifier,
            )
        }
        items(items) { category ->
            SquareItem(
                title = category.title,
                image = category.image,
                icon = category.icon,
                selected = category.catalogId == catalogId,
                onClick = { openCatalog(category.catalogId) },
                modifier = itemModifier,
            )
        }
    }
}

@Composable
private fun SquareItem(
    title: String,
    image: String,
    icon: String?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Holds the target opacity: 0 until the background image reports success, then 1. If loading
    // never succeeds, the tile stays fully transparent but still takes up its slot and still
    // receives clicks.
    val imageState = remember { mutableFloatStateOf(0f) }

    // Animates toward the target value, so the tile fades in rather than popping into view.
    val visibilityState by animateFloatAsState(imageState.floatValue, label = "animate visibility")

    Box(
        modifier = modifier
            .alpha(visibilityState)
            .clickable {
                // A tap on the tile that is already selected does nothing, so the catalog being
                // shown is not reopened.
                if (!selected) {
                    onClick()
                }
            },
    ) {
        // The background is cropped to fill a 5:6 box and darkened with a tint. Its success
        // callback is the only place that makes the tile visible.
        NewImage(
            model = image,
            modifier = Modifier
                .aspectRatio(ratio = 5f / 6f),
            scale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(
                color = Color(0x33121314),
                blendMode = BlendMode.Darken
            ),
            color = Palette.Beige10,
            token = background.surface,
            success = { imageState.floatValue = 1f },
        )

        // With an icon, the content is pinned to the top and the icon's 36dp top padding pushes it
        // down. Without an icon, the title alone is centred in the tile.
        Column(
            modifier = Modifier
                .align(if (icon != null) Alignment.TopCenter else Alignment.Center)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            icon?.let {
                NewImage(
                    model = it,
                    modifier = Modifier
                        .padding(top = 36.dp)
                        .size(42.dp),
                    token = ColorToken.Custom(Color.Transparent),
                )
            }
            // The underline is the only visual cue that changes with selection.
            Text(
                text = title.uppercase(),
                style = TextSpec.Title.M,
                color = content.default.onInverse,
                textDecoration = if (selected) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                },
                textAlign = TextAlign.Center,
            )
        }
    }
}
