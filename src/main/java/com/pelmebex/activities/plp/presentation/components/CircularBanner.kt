/*
 * Renders a horizontally scrolling row of round category tiles, each a picture above a title, that
 * opens a catalog by id when tapped. CircularFilterBanner puts one composite tile for the default
 * category first, then one single-image tile per item. It underlines the selected tile. The
 * selected tile's on-screen x position is stored in remembered state, and a launched effect reads
 * it to scroll the row.
 */
package com.pelmebex.activities.plp.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.plp.domain.entity.DefaultCategory
import com.pelmebex.activities.plp.domain.entity.SimpleCategory
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CircularFilterBanner(
    catalogId: String,
    selectedItemIndex: Int,
    defaultCategory: DefaultCategory.Composed,
    items: List<SimpleCategory>,
    openCatalog: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the root x coordinate of the selected tile. It starts at 0, so scrolling to it before
    // any layout has reported a position goes to the start.
    val itemPosition = remember { mutableFloatStateOf(0f) }
    // Remembered across recompositions, so the effect keyed on it below runs when the banner
    // enters composition, not on every recomposition.
    val scrollState = rememberScrollState()
    // Every tile gets the same 140 dp width and test tag, so tests find all tiles, default
    // included, under one tag.
    val mainModifier = Modifier
        .width(140.dp)
        .testTag("productList:banner:item")
    // Scrolls the row to the last recorded x position of the selected item
    LaunchedEffect(scrollState) {
        scrollState.scrollTo(itemPosition.floatValue.toInt())
    }
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Selection for the default tile comes from the index being 0, while the other tiles
        // compare catalog ids.
        DefaultCircularItem(
            title = defaultCategory.title,
            images = defaultCategory.images,
            modifier = mainModifier,
            selected = selectedItemIndex == 0,
            onClick = { openCatalog(defaultCategory.catalogId) },
        )
        items.forEach {
            // Duplicate catalog ids would mark several tiles selected, and each would then write
            // its position into the same state.
            val selected = it.catalogId == catalogId
            CircularItem(
                title = it.title,
                image = it.image,
                modifier = mainModifier
                    .onlyIf(selected) {
                        // Only the selected tile reports its position. It writes on each global
                        // layout, so the stored value follows later layout changes.
                        onGloballyPositioned { coordinates ->
                            itemPosition.floatValue = coordinates.positionInRoot().x
                        }
                    },
                selected = selected,
                onClick = { openCatalog(it.catalogId) },
            )
        }
    }
}

/**
 * Its click is not gated by selection, unlike CircularItem, so tapping it while selected still
 * calls onClick.
 */
@Composable
fun DefaultCircularItem(
    title: String,
    images: List<String?>,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    val itemInteractionSource = remember { MutableInteractionSource() }
    // The null indication means clicks draw no ripple or highlight.
    Column(
        modifier = modifier.clickable(itemInteractionSource, null, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A square box as wide as the tile, which is 140 dp in the banner, with up to four circles
        // placed at its edges.
        Box(
            modifier = Modifier.aspectRatio(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Missing entries become null. For example, a two-image list fills the top and bottom
            // slots and passes null to the left and right ones.
            CircularImage(
                images.getOrNull(0),
                Modifier.align(Alignment.TopCenter),
            )
            CircularImage(
                images.getOrNull(1),
                Modifier.align(Alignment.BottomCenter),
            )
            CircularImage(
                images.getOrNull(2),
                Modifier.align(Alignment.CenterStart),
            )
            CircularImage(
                images.getOrNull(3),
                Modifier.align(Alignment.CenterEnd),
            )
        }
        Text(
            text = title,
            textSpec = TextSpec.Title.M,
            textDecoration = if (selected) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Uses an empty list, so all four slots get null images.
 */
@Suppress("SameParameterValue")
@Composable
private fun DefaultCircularItemPreview() {
    DefaultCircularItem(
        title = "This is a very long text",
        images = listOf(),
        modifier = Modifier.width(140.dp),
        selected = false,
        onClick = {},
    )
}

/**
 * Draws one image clipped to a 60 dp circle, placed by the caller's modifier.
 */
@Composable
private fun CircularImage(
    image: String?,
    modifier: Modifier = Modifier,
) {
    NewImage(
        image,
        modifier
            .clip(CircleShape)
            .width(60.dp)
            .aspectRatio(1f),
        placeholderColor = background.highlight,
        backgroundColor = Palette.beige10,
    )
}

/**
 * Unlike the default tile, this one shows a single image that fills the tile width as a circle.
 */
@Composable
fun CircularItem(
    title: String,
    image: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    val itemInteractionSource = remember { MutableInteractionSource() }
    // The lambda captures selected from this composition, so a later selection change only takes
    // effect once the tile recomposes.
    Column(
        modifier = modifier.clickable(
            itemInteractionSource,
            null,
            // An already selected item ignores clicks
            onClick = { if (!selected) onClick() },
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NewImage(
            image,
            Modifier
                .clip(CircleShape)
                .aspectRatio(1f),
            placeholderColor = background.highlight,
            backgroundColor = Palette.beige10,
        )
        Text(
            text = title,
            textSpec = TextSpec.Title.M,
            textDecoration = if (selected) TextDecoration.Underline else TextDecoration.None,
            textAlign = TextAlign.Center,
        )
    }
}

@Suppress("SameParameterValue")
@Composable
private fun CircularItemPreview() {
    // Uses a long title to show how the centred text wraps within 140 dp.
    CircularItem(
        title = "This is a very long text and I don't know hwta else to say",
        image = "",
        modifier = Modifier.width(140.dp),
        selected = false,
        onClick = {},
    )
}
