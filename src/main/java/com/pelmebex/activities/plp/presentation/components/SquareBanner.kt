/*
 * Renders a horizontal strip of category banners. SquareFilterBanner builds a LazyRow whose first
 * cell is the default category, followed by one cell per entry in items, and every cell is drawn
 * by SquareItem. The default cell counts as selected when selectedItemIndex is zero, and the other
 * cells count as selected when their catalogId matches catalogId. Only unselected cells forward
 * taps to openCatalog. On first composition the row scrolls to selectedItemIndex.
 */
package com.pelmebex.activities.plp.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.plp.domain.entity.DefaultCategory
import com.pelmebex.activities.plp.domain.entity.SimpleCategory
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.color.Palette
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun SquareFilterBanner(
    catalogId: String,
    selectedItemIndex: Int,
    defaultCategory: DefaultCategory.Regular,
    items: List<SimpleCategory>,
    openCatalog: (catalogId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = rememberLazyListState()
    // One modifier is shared by every cell, giving each a fixed 140dp width and the same test tag.
    val itemModifier = Modifier.width(140.dp).testTag("productList:banner:item")

    // Keyed on Unit, so this runs once while the composable stays in composition, and later
    // changes to selectedItemIndex do not scroll again. Index 0 is the default cell, so
    // selectedItemIndex 3 scrolls to items[2].
    LaunchedEffect(Unit) {
        state.scrollToItem(selectedItemIndex)
    }

    LazyRow(
        modifier = modifier,
        state = state,
        horizontalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        // The default cell always occupies list index 0, which is why its selection is checked by
        // index rather than by catalogId.
        item(contentType = "default") {
            SquareItem(
                title = defaultCategory.title,
                image = defaultCategory.image,
                icon = defaultCategory.icon,
                modifier = itemModifier,
                selected = selectedItemIndex == 0,
                onClick = { openCatalog(defaultCategory.catalogId) },
            )
        }

        // Selection here is by catalogId, so if several items share the current catalogId, all of
        // them are underlined.
        items(items.size) { index ->
            val item = items[index]
            SquareItem(
                title = item.title,
                image = item.image,
                icon = item.icon,
                modifier = itemModifier,
                selected = item.catalogId == catalogId,
                onClick = { openCatalog(item.catalogId) },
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
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier
            .clickable(interactionSource, null) {
                // A tap on the already selected cell is ignored, so openCatalog never receives the
                // current category again from here.
                if(!selected) {
                    onClick()
                }
            },
            contentAlignment = Alignment.TopStart,
    ){
        // With an aspect ratio of width over height, a 140dp-wide cell is about 168dp tall. The
        // Darken tint sits under the light title text.
        NewImage(
            url = image,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color(0x33121314), blendMode = BlendMode.Darken),
            placeholderColor = Palette.Beige10,
            background = background.surface,
            modifier = Modifier.aspectRatio(0.8333333f),
        )

        // When there is an icon, the column is anchored top-center and the icon is pushed 36dp
        // down. Without an icon, the title alone is centered in the box.
        Column(
            modifier = Modifier
                .align(Alignment.run { if(icon != null) TopCenter else Center })
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (icon != null) NewImage(
                url = icon,
                modifier = Modifier
                    .padding(top = 36.dp)
                    .size(42.dp),
            )

            // Underlining is the only text change that marks the selected cell.
            Text(
                text = title.uppercase(),
                value = content.default.onInverse,
                token = TextSpec.Title.M,
                decoration = if(selected) TextDecoration.Underline else TextDecoration.None,
                align = TextAlign.Center,
            )
        }
    }
}
