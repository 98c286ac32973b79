/*
 * Renders a horizontally scrolling row of circular category tiles: a composite tile for the
 * default category first, then one tile per item in items. The tile whose catalogId matches the
 * current one records its x position in root coordinates, and a launched effect scrolls the row by
 * that many pixels. Every tile reports taps through openCatalog with its own catalogId, except
 * that the selected item's tile ignores taps. The previews render each tile kind with empty image
 * data and long titles.
 */
package com.pelmebex.activities.catalog.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.catalog.domain.entity.DefaultCategory
import com.pelmebex.activities.catalog.domain.entity.SimpleCategory
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CircularFilterBanner(
    catalogId: String,
    index: Int,
    defaultCategory: DefaultCategory.Composed,
    items: List<SimpleCategory>,
    openCatalog: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Written only by the selected tile's positioning callback and read only by the scroll effect,
    // in pixels.
    val itemPosition = remember { mutableFloatStateOf(0f) }
    val scrollState = rememberScrollState()

    // Shared by every tile, so all tiles are 140dp wide and carry the same test tag.
    val bannerMod = Modifier
        .width(140.dp)
        .testTag("productList:banner:item")

    // Keyed on a remembered scroll state, so this runs when the row enters composition and scrolls
    // to whatever offset itemPosition holds at that moment.
    LaunchedEffect(scrollState) {
        // The offset is truncated to whole pixels, so a stored 412.7 scrolls to 412.
        scrollState.scrollTo(itemPosition.floatValue.toInt())
    }

    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The default tile is underlined only when index is 0; index is used nowhere else.
        DefaultCircularItem(
            title = defaultCategory.title,
            images = defaultCategory.images,
            modifier = bannerMod,
            underlined = index == 0
        ) {
            openCatalog(defaultCategory.catalogId)
        }

        items.forEach {
            // If several items share the current catalogId, each is selected and each writes
            // itemPosition, so the stored value is whichever reported last.
            val selected = it.catalogId == catalogId
            CircularItem(
                title = it.title,
                image = it.image,
                selected = selected,
                modifier = bannerMod
                    // Remember where the selected item sits so the row can scroll to it
                    .onlyIf(selected) {
                        onGloballyPositioned { coordinates ->
                            itemPosition.floatValue = coordinates.positionInRoot().x
                        }
                    }
            ) { openCatalog(it.catalogId) }
        }
    }
}

@Composable
fun DefaultCircularItem(
    title: String,
    images: List<String>,
    modifier: Modifier = Modifier,
    underlined: Boolean = false,
    onClick: () -> Unit
) {
    // Unlike CircularItem, this tile always forwards taps.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A square as wide as the tile, 140dp in the banner, holds four 60dp circles pinned to the
        // middle of each edge, giving a diamond layout.
        Box(
            modifier = Modifier.aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // With fewer than four images the missing slots get null, and images past the fourth
            // are never shown.
            CircularImage(images.getOrNull(0), Modifier.align(Alignment.TopCenter))
            CircularImage(images.getOrNull(1), Modifier.align(Alignment.BottomCenter))
            CircularImage(images.getOrNull(2), Modifier.align(Alignment.CenterStart))
            CircularImage(images.getOrNull(3), Modifier.align(Alignment.CenterEnd))
        }

        Text(
            text = title,
            style = TextSpec.Title.M,
            textDecoration = if (underlined) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun CircularImage(image: String?, modifier: Modifier = Modifier) {
    NewImage(
        model = image.orEmpty(),
        modifier = modifier
            .clip(CircleShape)
            .width(60.dp)
            .aspectRatio(1f),
        token = background.highlight,
        color = Palette.Beige10
    )
}

@Composable
fun CircularItem(
    title: String,
    image: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable { if (!selected) onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // No fixed size here: the circle fills the column width, so it is 140dp across in the
        // banner, larger than the 60dp circles of the composite tile.
        NewImage(
            model = image,
            modifier = Modifier
                .clip(CircleShape)
                .aspectRatio(1f),
            token = background.highlight,
            color = Palette.Beige10
        )

        // Underlining is the only text change that marks the selected tile.
        Text(
            text = title,
            style = TextSpec.Title.M,
            textDecoration = if (selected) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun DefaultCircularItemPreview() {
    // An empty images list makes all four slots null, so every circle gets an empty model.
    DefaultCircularItem(
        title = "This is a very long text",
        images = listOf(),
        modifier = Modifier.width(140.dp),
        underlined = false,
        onClick = {}
    )
}

@Preview
@Composable
private fun CircularItemPreview() {
    // An empty image string and a long title show how the tile lays out when the text wraps.
    CircularItem(
        title = "This is a very long text and I don't know hwta else to say",
        image = "",
        selected = false,
        modifier = Modifier.width(140.dp),
        onClick = {},
    )
}
