/*
 * Builds the parts of a product card in Compose: an image area with an optional overlay label, and
 * a text block with tags, description, prices and a colour and size line. ProductImage becomes a
 * horizontal pager when there are several URLs and reports page changes through onImageChanged.
 * Given an Animation indicator whose flag is set, it plays a one-time swipe hint and then calls
 * onAnimationPlayed; rememberMultiImageAnimation keeps that indicator across recreation. Content
 * lays out the text and hands prices to Prices, which splits each FormattedPrice into a principal
 * row and a secondary row drawn by PriceDetail.
 */
package com.pelmebex.product.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.PagerIndicator
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.motion.Curve
import com.pelmebex.ui.theme.text.TextSpec
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.drop

private const val DESCRIPTION = "description"
private const val TAGS = "tags"

/**
 * Every test tag gets the same prefix, so the tag "imagen0" becomes "productList:imagen0".
 */
private fun Modifier.productTestTag(value: String) = testTag("productList:$value")

/**
 * The Animation starts with true on first composition and is restored through Animation.saver
 * afterwards. Its state therefore survives activity recreation instead of going back to the
 * initial value.
 */
@Composable
fun rememberMultiImageAnimation(): MultiImageScrollIndicator.Animation = rememberSaveable(
    saver = MultiImageScrollIndicator.Animation.saver,
) { MultiImageScrollIndicator.Animation(true) }

@Composable
fun ProductImage(
    imageUrls: ImmutableList<String>,
    label: String?,
    onImageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    wide: Boolean = false,
    indicator: MultiImageScrollIndicator = MultiImageScrollIndicator.None,
) {
    // The portrait ratio is the reciprocal of the wide one. For a 350dp width, the box is 250dp
    // tall when wide and 490dp tall otherwise.
    val aspectRatio =
        if (wide) 1.4f else 0.71428573f
    // FillWidth keeps the whole image width, even if the height does not match the box. Crop fills
    // the box and cuts off whatever overflows.
    val contentScale =
        if (wide) ContentScale.FillWidth else ContentScale.Crop
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        contentAlignment = Alignment.TopStart,
    ) {
        // The pager is used only for two or more URLs. Zero or one URL falls through to a single
        // static image.
        if (imageUrls.size > 1) {
            val pagerState = rememberPagerState(pageCount = { imageUrls.size })
            // LaunchedEffect(Unit) starts once when this enters composition and does not restart
            // on recomposition, so the hint runs at most once per entry.
            if (indicator is MultiImageScrollIndicator.Animation && indicator.shouldPlayAnimation) {
                // Scrolls partly towards the next image and back again, once
                LaunchedEffect(Unit) {
                    val currentPage = pagerState.currentPage
                    // Scrolls to a quarter page short of the next page. Starting from page 0, it
                    // settles at about 0.75 pages after a 200ms delay.
                    pagerState.animateScrollToPage(
                        page = (currentPage + 1),
                        pageOffsetFraction = -0.25f,
                        animationSpec = tween(durationMillis = 500, delayMillis = 200, easing = Curve.accent),
                    )
                    // Returns to the starting page with no offset. The different easing makes the
                    // return feel calmer than the push.
                    pagerState.animateScrollToPage(
                        page = currentPage,
                        pageOffsetFraction = 0.0f,
                        animationSpec = tween(durationMillis = 500, delayMillis = 200, easing = Curve.calm),
                    )
                    // This runs only after both animations finish. If the effect is cancelled
                    // midway because the image leaves composition, the cancellation ends the
                    // coroutine before this call.
                    indicator.onAnimationPlayed()
                }
            }
            // Up to two pages beyond the visible ones stay composed on each side, so their images
            // start loading before the user swipes to them.
            HorizontalPager(pagerState, beyondViewportPageCount = 2) { page ->
                NewImage(
                    imageUrls[page],
                    modifier = Modifier
                        .fillMaxHeight()
                        .productTestTag("imagen$page"),
                    scale = contentScale,
                    token = background.surface,
                )
            }
            // snapshotFlow emits the current page as soon as it is collected, and again only when
            // the page changes. drop(1) skips that first value, so onImageChanged fires only on
            // real page changes.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .drop(1)
                    .collect {
                        onImageChanged(it)
                    }
            }
            // Dots are drawn only for the Dots indicator. The None and Animation indicators show
            // no dots.
            if (indicator is MultiImageScrollIndicator.Dots)
                PagerIndicator(imageUrls.size, 4, pagerState, Modifier.padding(8.dp))
        } else {
            // With an empty list, firstOrNull gives null, and orEmpty turns it into a string, so
            // NewImage still gets a non-null URL.
            NewImage(
                imageUrls.firstOrNull().orEmpty(),
                modifier = Modifier
                    .productTestTag("imagen")
                    .fillMaxSize(),
                scale = contentScale,
                token = background.surface,
            )
        }

        // The label is declared after the image, so it draws on top of it, anchored bottom-start.
        if (label != null) {
            OverlayLabel(
                label = label,
                modifier = Modifier.align(Alignment.BottomStart)
            )
        }
    }
}

@Composable
fun OverlayLabel(
    label: String,
    modifier: Modifier = Modifier,
) {
    // The order of the padding modifiers matters. The first 8dp pads outside the background, so
    // the label sits inset from the image edge, and the second padding is inside the background,
    // around the text.
    Text(
        text = label,
        modifier = modifier
            .padding(8.dp)
            .background(background.default.onImage)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("OverlayLabel"),
        textSpec = TextSpec.Uppercase.XS,
    )
}

/**
 * When trailing is given, the first row puts the tags (or the description if tags are null or
 * empty) beside it with weight 1f, so trailing keeps its own size. When trailing is absent, the
 * tags line is optional and the description may wrap to two lines.
 */
@Composable
fun Content(
    tags: String?,
    description: String,
    currentPrice: FormattedPrice,
    originalPrice: FormattedPrice?,
    lowestPrice: FormattedPrice?,
    colorAndSizes: String?,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .padding(4.dp)
    ) {
        if (trailing != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With tags "NEW NOW", the row shows them in Uppercase.S, tagged "tags". With tags
                // null or "", it shows the description in Body.M, tagged "description".
                Text(
                    text = if (tags.isNullOrEmpty()) description else tags,
                    modifier = Modifier
                        .weight(1f)
                        .productTestTag(if (tags.isNullOrEmpty()) DESCRIPTION else TAGS),
                    textSpec = if (tags.isNullOrEmpty()) TextSpec.Body.M else TextSpec.Uppercase.S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                trailing()
            }
            // The description gets its own line only if the tags took the first row, so it is
            // never shown twice.
            if (!tags.isNullOrEmpty()) {
                Text(
                    text = description,
                    modifier =
                        Modifier
                            .productTestTag(DESCRIPTION),
                    textSpec = TextSpec.Body.M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else {
            if (!tags.isNullOrEmpty()) {
                Text(
                    text = tags,
                    modifier = Modifier
                        .productTestTag(TAGS),
                    textSpec = TextSpec.Uppercase.S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // The description may use two lines here, compared with one line in the trailing
            // layout.
            Text(
                text = description,
                modifier = Modifier
                    .productTestTag(DESCRIPTION),
                textSpec = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        Prices(
            currentPrice = currentPrice,
            originalPrice = originalPrice,
            lowestPrice = lowestPrice,
        )

        // A null value skips the line. An empty string still composes an empty Text.
        colorAndSizes?.let {
            Text(
                text = colorAndSizes,
                modifier = Modifier
                    .productTestTag("colorAndSizes"),
                textSpec = TextSpec.Body.S,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Prices(
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    lowestPrice: FormattedPrice? = null,
    originalPrice: FormattedPrice? = null,
) {
    // currentPrice is never null, so the count is 1 to 3. With current and original prices it is
    // 2, so both principal texts fill the first row and the secondary texts are forced onto a
    // second row. A narrow width can still wrap a row earlier.
    val maxItemsInEachRow = listOfNotNull(currentPrice, lowestPrice, originalPrice).size
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = maxItemsInEachRow,
    ) {
        // PriceDetail adds no layout of its own, so each of its Text calls becomes a separate item
        // in the FlowRow and counts against maxItemsInEachRow.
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
    // The struck-through prices come first and the current price last. Each contentDescription
    // replaces the spoken text with a string resource formatted with that price.
    originalPrice?.let { originalPrice ->
        val accessibilityLabel =
            stringResource(R.string.accessibility_prices_firstStrikethroughPrice_variable, originalPrice)
        Text(
            text = originalPrice,
            modifier = Modifier
                .semantics {
                    contentDescription = accessibilityLabel
                }
                .productTestTag("originalPrice"),
            color = content.default,
            textSpec = TextSpec.Body.M,
            textDecoration = TextDecoration.LineThrough,
        )
    }
    lowestPrice?.let { lowestPrice ->
        val accessibilityLabel =
            stringResource(R.string.accessibility_prices_secondStrikethroughPrice_variable, lowestPrice)
        Text(
            text = lowestPrice,
            modifier = Modifier
                .semantics {
                    contentDescription = accessibilityLabel
                }
                .productTestTag("lowestPrice"),
            color = content.subtle,
            textSpec = TextSpec.Body.M,
            textDecoration = TextDecoration.LineThrough,
        )
    }

    currentPrice?.let { currentPrice ->
        val color = if (originalPrice != null) content.sales else content.default
        val accessibilityLabel =
            stringResource(R.string.accessibility_prices_currentPrice_variable, currentPrice)
        Text(
            text = currentPrice,
            modifier = Modifier
                .semantics {
                    contentDescription = accessibilityLabel
                }
                .productTestTag("currentPrice"),
            color = color,
            textSpec = TextSpec.Body.M,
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
        lowestPrice = null,
        colorAndSizes = "3 colors",
    )
}

@Preview
@Composable
fun PriceDiscountedPreview() {
    // Here three prices give three items per row, so all principal texts share a row and all
    // secondary texts share the next.
    Prices(
        currentPrice = FormattedPrice("20€", "44Kn"),
        originalPrice = FormattedPrice("30€", "54Kn"),
        lowestPrice = FormattedPrice("30€", "54Kn"),
    )
}

@Preview
@Composable
fun LongPriceDiscountedPreview() {
    // The very long amounts exercise FlowRow wrapping when two items do not fit in the width.
    Prices(
        currentPrice = FormattedPrice("200000000000000 €", "4400000 Kn"),
        originalPrice = FormattedPrice("300000 €", "540000 Kn"),
    )
}

@Preview
@Composable
fun PriceNotDiscountedPreview() {
    // Only one price gives one item per row, so the principal and secondary texts stack
    // vertically.
    Prices(currentPrice = FormattedPrice("20€", "44Kn"))
}

@Preview
@Composable
fun OverlayLabelPREVIEW() {
    OverlayLabel("Disponible plus")
}
