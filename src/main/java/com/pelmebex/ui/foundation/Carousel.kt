/*
 * Lays out a horizontally scrolling row of equal-width items, sized from the screen width so that
 * a chosen number fit on screen with the next item peeking in. Carousel wraps BaseCarousel, which
 * draws an optional header, computes the item width and hands it to its content. Carousel supplies
 * a LazyRow as that content and passes the width on to the caller's item builder. CarouselHeader
 * fills the header slot with a title, an optional subtitle and an optional link button.
 * CarouselShowkase shows the pieces together, with a header toggle and sample icons.
 */
package com.pelmebex.ui.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.R
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.preview.SwitchableComponent
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Only Carousel uses this as its default, so calling BaseCarousel directly gives no vertical
 * padding.
 */
val defaultModifier = Modifier.padding(vertical = 16.dp)

@Composable
fun Carousel(
    modifier: Modifier = defaultModifier,
    numVisibleItems: Int = 2,
    spacing: Dp = 1.dp,
    horizontalPadding: Dp = 16.dp,
    partialItemWidth: Dp = horizontalPadding,
    listState: LazyListState = rememberLazyListState(),
    header: @Composable (() -> Unit)? = null,
    carouselItems: LazyListScope.(itemWidth: Dp) -> Unit,
) {
    // The LazyRow's start content padding is horizontalPadding, the same value BaseCarousel
    // subtracts as start padding, so the computed width matches where the row actually places its
    // items.
    BaseCarousel(
        modifier = modifier,
        numVisibleItems = numVisibleItems,
        spacing = spacing,
        horizontalPadding = horizontalPadding,
        partialItemWidth = partialItemWidth,
        header = header,
    ) { itemWidth ->
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            carouselItems(itemWidth)
        }
    }
}

@Composable
fun BaseCarousel(
    modifier: Modifier = Modifier,
    numVisibleItems: Int = 2,
    spacing: Dp = 1.dp,
    horizontalPadding: Dp = 16.dp,
    partialItemWidth: Dp = horizontalPadding,
    header: @Composable (() -> Unit)? = null,
    content: @Composable (itemWidth: Dp) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is padded by horizontalPadding so its left edge lines up with the first
        // carousel item.
        if (header != null) {
            Box(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                header()
            }
        }
        // The width comes from the screen configuration, not from the measured parent, so padding
        // in modifier or a narrower container does not shrink the items.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // With a 360dp screen and the defaults (padding 16, partial 16, spacing 1, two items), the
        // result is (360 - 16 - 16 - 2) / 2 = 163dp per item.
        val itemWidth = calculateItemWidth(
            totalAvailableWidth = screenWidth,
            numVisibleItems = numVisibleItems,
            spacing = spacing,
            startPadding = horizontalPadding,
            partialItemWidth = partialItemWidth,
        )

        content(itemWidth)
    }
}

@Composable
fun CarouselHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    link: Pair<String, () -> Unit>? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // weight(1f) lets the text column take the remaining width and pushes the link to the end
        // of the row, while the Row's bottom alignment keeps the link level with the bottom of the
        // text.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier.testTag("title"),
                textSpec = TextSpec.Title.M,
            )
            // A null or empty subtitle shows nothing.
            if (subtitle?.isNotEmpty() == true) {
                Text(
                    text = subtitle,
                    modifier = Modifier.testTag("subtitle"),
                    color = content.subtle,
                    textSpec = TextSpec.Body.S,
                )
            }
        }
        if (link != null) {
            // The pair's first value is the button label and its second is the click handler.
            Link(
                link.first,
                link.second,
                modifier = Modifier.testTag("linkButton"),
            )
        }
    }
}

@Composable
private fun Link(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The 8dp bottom content padding matches the 8dp bottom padding of the header's text column.
    Button(
        text = text,
        onClick = onClick,
        modifier = modifier,
        typography = TextSpec.Body.M,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 18.dp,
            bottom = 8.dp,
        ),
    )
}

// Width of one item so that numVisibleItems fit next to the start padding and a partially visible item.
private fun calculateItemWidth(
    totalAvailableWidth: Dp,
    numVisibleItems: Int = 2,
    spacing: Dp = 1.dp,
    startPadding: Dp = 16.dp,
    partialItemWidth: Dp = startPadding,
): Dp {
    return (
        totalAvailableWidth - startPadding - partialItemWidth -
            spacing * numVisibleItems
        ) / numVisibleItems
}

private fun LazyListScope.carouselItems(itemWidth: Dp) {
    val resources = listOf(
        R.drawable.ic_mango_gray,
        R.drawable.ic_search_hamburger_outline,
        R.drawable.ic_bag_outline,
        R.drawable.ic_favorites_outline,
        R.drawable.ic_account_outline,
    )
    // Each drawable id serves as the item key, so the ids in the list must stay distinct.
    items(
        count = resources.size,
        key = { resources[it] },
    ) { index ->
        Box(
            modifier = Modifier
                .width(itemWidth)
                .background(background.highlight),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                id = resources[index],
                modifier = Modifier.size(120.dp),
            )
        }
    }
}

@Composable
fun CarouselShowkase() {
    // The switch state arrives as it: true passes a header lambda, while false passes null so
    // BaseCarousel skips the header Box.
    SwitchableComponent(
        enableText = "Show Header",
        disableText = "Hide Header",
    ) {
        Carousel(
            header = if (it) {
                {
                    CarouselHeader(
                        title = "Title",
                        subtitle = "Subtitle",
                        link = "Link" to {},
                    )
                }
            } else {
                null
            },
        ) { itemWidth ->
            carouselItems(itemWidth = itemWidth)
        }
    }
}
