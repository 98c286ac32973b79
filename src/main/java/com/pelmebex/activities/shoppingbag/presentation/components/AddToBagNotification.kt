/*
 * Shows a swipe-dismissable card confirming that a product went into the shopping bag, with its
 * image, description, prices, size and a button that opens the bag. AddToBagNotification pulls the
 * image URL and size label out of the ProductItem and passes plain values down to
 * AddToBagNotificationContent. That composable lays out ProductImage and ProductInfo, and
 * ProductInfo delegates price rendering to Prices. Swiping the card away and tapping the close
 * icon both call onCloseNotification, but only the icon path also logs close feedback to
 * analytics.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.presentation.logCloseFeedback
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.product.domain.model.ProductItem
import com.pelmebex.product.domain.model.bodegonUrl
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.VerticalSwipeable
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.LocalScreenInfo
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import kotlin.text.isBlank

/**
 * Notification that is shown when the user adds a product to the shopping bag.
 *
 * @param bagItemsCount The number of items in the shopping bag.
 * @param item The product that was added.
 * @param selectedSizeId The id of the selected size of the product.
 * @param onViewBagClick The callback to be invoked when the user clicks on the action button.
 * @param onCloseNotification The callback to be invoked when the notification is closed or swiped away.
 * @param modifier The modifier to be applied to the layout.
 */
@Suppress("LongMethod")
@Composable
fun AddToBagNotification(
    bagItemsCount: Int,
    item: ProductItem,
    selectedSizeId: String,
    onViewBagClick: () -> Unit,
    onCloseNotification: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // On tablets the Surface does not fill the width, so it wraps its content instead of spanning
    // the screen.
    val isTablet = LocalScreenInfo.current.isTablet
    // The analytics instance is read during composition because the click lambda below runs
    // outside composition and cannot read composition locals itself.
    val analytics = LocalMangoAnalytics.current
    // A swipe only calls onCloseNotification, so swipe dismissals are not reported through
    // logCloseFeedback.
    VerticalSwipeable(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxWidth(),
        alignment = Alignment.TopCenter,
        onSwiped = {
            onCloseNotification()
        },
        content = {
            Surface(
                modifier = modifier
                    .onlyIf(!isTablet) { fillMaxWidth() }
                    .padding(16.dp)
                    .border(width = 1.dp, color = border.default)
                    .testTag("notification.addToBag"),
                color = background.default,
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = R.string.snackbar_addToBag_title),
                            color = content.default,
                            style = TextSpec.Uppercase.M,
                            maxLines = 1,
                        )
                        // The close icon is a plain Icon made clickable with Role.Button, so
                        // accessibility services announce it as a button.
                        Icon(
                            R.drawable.ic_close_m,
                            modifier = Modifier
                                .clickable(
                                    enabled = true,
                                    role = Role.Button,
                                ) {
                                    // The close callback runs before the analytics event, so
                                    // hiding the card does not wait on logging.
                                    onCloseNotification()
                                    analytics.logCloseFeedback()
                                }
                                .testTag("notification.close"),
                        )
                    }
                    // The image comes from the images for the item's own color and look ids. A
                    // missing bodegonUrl becomes an empty string below, and ProductImage then
                    // draws no image but keeps its space.
                    val imageUrl = item
                        .getImagesByColor(
                            item.id.colorId,
                            item.id.lookId,
                        )
                        .bodegonUrl
                    // The size label is looked up from selectedSizeId on the item's color, so the
                    // content composable receives only display-ready values and stays independent
                    // of ProductItem.
                    AddToBagNotificationContent(
                        bagItemsCount = bagItemsCount,
                        imageUrl = imageUrl.orEmpty(),
                        currentPrice = item.currentPrice,
                        lowestPrice = item.lowestPrice,
                        originalPrice = item.originalPrice,
                        description = item.description,
                        sizeLabel = item.color.getSizeById(selectedSizeId).label,
                        onViewBagClick = onViewBagClick,
                    )
                }
            }
        },
    )
}

/**
 * Internal and driven only by plain values, so the preview can render it without building a
 * ProductItem.
 */
@Suppress("MagicNumber")
@Composable
internal fun AddToBagNotificationContent(
    bagItemsCount: Int,
    imageUrl: String,
    currentPrice: FormattedPrice,
    lowestPrice: FormattedPrice?,
    originalPrice: FormattedPrice?,
    description: String,
    sizeLabel: String,
    onViewBagClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row height is fixed at 138 dp. The image's aspect ratio is therefore bound by
        // height, which makes the image about 138 × 0.714 ≈ 98.6 dp wide, and the product info
        // takes the remaining width.
        Row(
            modifier = Modifier
                .background(background.default)
                .height(138.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ProductImage(imageUrl = imageUrl)
            // fillMaxSize together with the bottom arrangement in ProductInfo pins the text block
            // to the bottom of the 138 dp row, level with the lower edge of the image.
            ProductInfo(
                currentPrice = currentPrice,
                lowestPrice = lowestPrice,
                originalPrice = originalPrice,
                description = description,
                sizeLabel = sizeLabel,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
            )
        }
        // The button text is a format string filled with bagItemsCount, so the label reflects the
        // bag count passed in by the caller.
        PrimaryButton(
            stringResource(R.string.notification_addToBag_button, bagItemsCount),
            onViewBagClick,
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .testTag("notification.actionButton"),
        )
    }
}

/**
 * Stacks the description, prices and size from the bottom up, with each text line truncated to a
 * single line with an ellipsis.
 */
@Suppress("MagicNumber")
@Composable
private fun ProductInfo(
    currentPrice: FormattedPrice,
    lowestPrice: FormattedPrice?,
    originalPrice: FormattedPrice?,
    description: String,
    sizeLabel: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only an empty description is skipped. A whitespace-only description still renders as a
        // blank line.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                style = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Prices(
            currentPrice = currentPrice,
            lowestPrice = lowestPrice,
            originalPrice = originalPrice,
        )
        // The gap is always added, even when the size label is empty and nothing follows it.
        Spacer(Modifier.height(12.dp))
        if (sizeLabel.isNotEmpty()) {
            Text(
                text = sizeLabel,
                style = TextSpec.Body.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Renders up to three prices in a fixed order: original, then lowest, then current. Each price
 * text gets a content description that tells screen readers its role instead of reading the bare
 * amount.
 */
@Suppress("LongMethod", "MagicNumber")
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Prices(
    currentPrice: FormattedPrice,
    modifier: Modifier = Modifier,
    lowestPrice: FormattedPrice? = null,
    originalPrice: FormattedPrice? = null,
) {
    // FlowRow wraps prices onto a new line when they exceed the available width, instead of
    // clipping them.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The non-null check on principal lets it be smart-cast to a non-null value inside the
        // block. The original price is struck through in the default color.
        if (originalPrice?.principal != null) {
            val accessibilityLabel = stringResource(
                R.string.accessibility_prices_firstStrikethroughPrice_variable,
                originalPrice.principal,
            )
            Text(
                text = originalPrice.principal,
                modifier = Modifier.semantics {
                    contentDescription = accessibilityLabel
                },
                color = content.default,
                style = TextSpec.Body.M,
                textDecoration = TextDecoration.LineThrough,
            )
        }

        // The lowest price is also struck through but uses the subtle color, so it reads as
        // secondary to the original price.
        if (lowestPrice?.principal != null) {
            val accessibilityLabel = stringResource(
                R.string.accessibility_prices_secondStrikethroughPrice_variable,
                lowestPrice.principal,
            )
            Text(
                text = lowestPrice.principal,
                modifier = Modifier.semantics {
                    contentDescription = accessibilityLabel
                },
                color = content.subtle,
                style = TextSpec.Body.M,
                textDecoration = TextDecoration.LineThrough,
            )
        }
        // Current price is highlighted as a sale when an original price is shown
        val currentPriceColor = if (originalPrice?.principal == null) {
            content.default
        } else {
            // Only originalPrice affects the color. When only lowestPrice is present, the current
            // price stays in the default color.
            content.sales
        }
        // The current price is always shown, and its spoken label uses a different resource from
        // the two struck-through prices.
        val currentPriceLabel = stringResource(
            R.string.accessibility_prices_currentPrice_variable,
            currentPrice.principal,
        )
        Text(
            text = currentPrice.principal,
            modifier = Modifier.semantics {
                contentDescription = currentPriceLabel
            },
            color = currentPriceColor,
            style = TextSpec.Body.M,
        )
    }
}

/**
 * Reserves a fixed-ratio box for the product photo whether or not an image loads, so the row
 * layout does not shift.
 */
@Suppress("MagicNumber")
@Composable
private fun ProductImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .aspectRatio(0.71428573f)
            .testTag("notification.image"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The URL check uses isBlank, which is stricter than the isNotEmpty checks used for text:
        // a whitespace-only URL shows no image.
        if (!imageUrl.isBlank()) {
            NewImage(
                model = imageUrl,
                scale = ContentScale.Crop,
            )
        }
    }
}

/**
 * The preview passes all three prices, so it shows the sale layout, with two struck-through prices
 * and the current price in the sales color.
 */
@Preview
@Composable
private fun NotificationPreview(modifier: Modifier = Modifier) {
    AddToBagNotificationContent(
        modifier = modifier,
        bagItemsCount = 3,
        imageUrl = "https://shop.example",
        currentPrice = FormattedPrice("€ 19.99"),
        lowestPrice = FormattedPrice("€ 15.99"),
        originalPrice = FormattedPrice("€ 29.99"),
        description = "Vestido corto",
        sizeLabel = "XL",
        onViewBagClick = {},
    )
}
