/*
 * Compose building blocks for a product card. ProductImage shows a horizontal image pager with a
 * dot indicator and an optional label. Content stacks tags or a description, the prices, and a
 * colour-and-size line. Prices lays out principal and secondary price strings in a FlowRow. Each
 * test tag goes through productTestTag, and the pager state stays inside ProductImage.
 */
package com.pelmebex.product.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.PagerIndicator
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec.Body
import com.pelmebex.ui.theme.text.TextSpec.Title
import com.pelmebex.ui.theme.text.TextSpec.Uppercase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.drop

/**
 * These suffixes are shared so that Content gives a text the same test tag whether it sits in the
 * icon row or on its own line.
 */
private const val TAGS = "tags"
private const val DESCRIPTION = "description"

/**
 * Each tag is prefixed, so productTestTag("tags") yields "productList:tags".
 */
private fun Modifier.productTestTag(value: String) = testTag("productList:$value")

@Composable
fun ProductImage(
    imageUrls: ImmutableList<String>,
    onImageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    overlayLabel: String? = null,
) {
    // The height follows from the width at 5:7, so a 300dp-wide card is 420dp tall.
    Box(modifier = modifier.fillMaxWidth().aspectRatio(5f / 7f)) {
        // The page count is read from imageUrls.size, so an empty list gives a pager with zero
        // pages.
        val pagerState = rememberPagerState { imageUrls.size }
        // Two pages beyond the visible one on each side are kept composed, so neighbouring images
        // start loading before a swipe.
        HorizontalPager(state = pagerState, beyondBoundsPageCount = 2) { page ->
            NewImage(
                url = imageUrls[page],
                modifier =
                    Modifier
                        .productTestTag("imagen$page"),
                backgroundColor = background.surface,
            )
        }
        // With a single image there is nothing to swipe, so neither the indicator nor the page
        // callback is set up.
        if (imageUrls.size > 1) {
            // The effect is keyed on pagerState and is cancelled if the list drops to one image
            // and this branch leaves composition.
            LaunchedEffect(pagerState) {
                // drop(1) skips the first emission, the page shown on entry (0), so onImageChanged
                // reports only pages reached afterwards.
                snapshotFlow { pagerState.currentPage }.drop(1).collect {
                    onImageChanged(it)
                }
            }
            PagerIndicator(
                numberOfDots = imageUrls.size,
                dotSize = 5,
                pagerState = pagerState,
                modifier = Modifier.padding(8.dp),
            )
        }
        // This is declared after the pager, so the label is drawn on top of the image at its
        // bottom-left corner.
        overlayLabel?.let {
            OverlayLabel(
                label = it,
                modifier =
                    Modifier
                        .align(Alignment.BottomStart),
            )
        }
    }
}

@Composable
fun OverlayLabel(
    label: String,
    modifier: Modifier = Modifier,
) {
    // The first padding is an 8dp margin outside the coloured background, and the second is 8/4dp
    // of inner space around the text.
    com.pelmebex.ui.foundation.Text(
        text = label,
        modifier =
            modifier
                .padding(8.dp)
                .background(background.default.onImage)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        textSpec = Title.M,
    )
}

@Composable
fun Content(
    tags: String?,
    description: String,
    currentPrice: FormattedPrice,
    originalPrice: FormattedPrice?,
    colorAndSizes: String?,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // With an icon, the first line is shared between one text and the icon.
        if (icon != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tags win when they are non-empty. For example, tags "NEW NOW" puts "NEW NOW" in
                // Uppercase.M, tagged "tags", in the row. Null or "" puts the description there
                // instead.
                val (textWithSpec, tag) =
                    if (!tags.isNullOrEmpty()) {
                        (tags to Uppercase.M) to TAGS
                    } else {
                        (description to Body.M.Light) to DESCRIPTION
                    }
                val (text, textSpec) = textWithSpec
                Text(
                    text = text,
                    modifier = Modifier.weight(1f).productTestTag(tag),
                    textSpec = textSpec,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                icon()
            }
            // The description gets its own line only when the tags took the row, so it is never
            // shown twice.
            if (!tags.isNullOrEmpty()) {
                Text(
                    text = description,
                    textSpec = Body.M.Light,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.productTestTag(DESCRIPTION),
                )
            }
        } else {
            // Without an icon, the tags use the smaller Uppercase.S above a description of up to
            // two lines.
            if (!tags.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.productTestTag(TAGS),
                    text = tags,
                    textSpec = Uppercase.S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Text(
                modifier = Modifier.productTestTag(DESCRIPTION),
                text = description,
                textSpec = Body.M.Light,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // Content passes no lowestPrice, so a lowest price is only shown when Prices is called
        // directly.
        Prices(
            currentPrice = currentPrice,
            originalPrice = originalPrice,
        )
        // A null value leaves out the line entirely.
        colorAndSizes?.let {
            Text(
                text = colorAndSizes,
                modifier = Modifier.productTestTag("colorAndSizes"),
                textSpec = Body.S.Light,
            )
        }
    }
}

@Composable
fun Prices(
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    lowestPrice: FormattedPrice? = null,
    originalPrice: FormattedPrice? = null,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = listOfNotNull(currentPrice, lowestPrice, originalPrice).size,
    ) {
        // This call must come before the secondary call so the principal strings fill the first
        // row.
        PriceDetail(
            currentPrice = currentPrice.principal,
            lowestPrice = lowestPrice?.principal,
            originalPrice = originalPrice?.principal,
        )
        PriceDetail(
            currentPrice = currentPrice.secondary,
            lowestPrice = lowestPrice?.secondary,
            originalPrice = originalPrice?.secondary,
        )
    }
}

@Composable
private fun PriceDetail(
    currentPrice: String? = null,
    lowestPrice: String? = null,
    originalPrice: String? = null,
) {
    // The order is original, then lowest, then current. Both reference prices are struck through
    // and differ only in colour.
    originalPrice?.let {
        Text(
            modifier = Modifier.productTestTag("originalPrice"),
            text = it,
            color = content.default,
            textSpec = Body.M.Light,
            decoration = TextDecoration.LineThrough,
        )
    }
    lowestPrice?.let {
        Text(
            modifier =
                Modifier.productTestTag(
                    "lowestPrice",
                ),
            text = it,
            color = content.subtle,
            textSpec = Body.M.Light,
            decoration = TextDecoration.LineThrough,
        )
    }
    currentPrice?.let {
        Text(
            modifier = Modifier.productTestTag("currentPrice"),
            text = it,
            color = if (originalPrice != null) content.sales else content.default,
            textSpec = Body.M.Light,
        )
    }
}

@Preview
@Composable
fun ContentPreview() {
    Content(
        tags = "NEW NOW",
        description = "This is a shirt",
        currentPrice = FormattedPrice("33.44€", "55Kn"),
        originalPrice = null,
        colorAndSizes = "3 colors",
    )
}

@Preview
@Composable
fun PriceDiscountedPreview() {
    // The lowest price here equals the original, so three struck and coloured items share each
    // row.
    val currentPrice = FormattedPrice("20€", "44Kn")
    val originalPrice = FormattedPrice("30€", "54Kn")
    val lowestPrice = FormattedPrice("30€", "54Kn")
    Prices(
        currentPrice = currentPrice,
        lowestPrice = lowestPrice,
        originalPrice = originalPrice,
    )
}

@Preview
@Composable
fun LongPriceDiscountedPreview() {
    // Very long strings check how the FlowRow wraps when a row no longer fits the width.
    Prices(
        currentPrice = FormattedPrice("200000000000000 €", "4400000 Kn"),
        originalPrice = FormattedPrice("300000 €", "540000 Kn"),
    )
}

@Preview
@Composable
fun PriceNotDiscountedPreview() {
    // Only the current price is given, so each row holds one item in the default colour.
    Prices(currentPrice = FormattedPrice("20€", "44Kn"))
}

@Preview
@Composable
fun OverlayLabelPREVIEW() {
    // The label alone is previewed, showing the outer margin and the inner padding around the
    // background.
    OverlayLabel(label = "Disponible plus")
}
