/*
 * Renders one purchase as a clickable card: a header that summarises its orders above a horizontal
 * carousel of product-line thumbnails. PurchaseItem hands the orders to Header and each line to
 * PurchaseLine. Header builds one spoken description through accessibilityString, then shows
 * either numbered rows per order or a single title and status. Subtitles go through StatusOrAlert,
 * and each thumbnail gets a status tag from LineStatus. No state is kept here, and the whole card
 * shares the single onClick passed in.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toTagStringResource
import com.pelmebex.activities.client.mypurchases.presentation.list.LineInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.OrderInfo
import com.pelmebex.activities.client.mypurchases.presentation.list.PurchaseInfo
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.ui.foundation.Carousel
import com.pelmebex.ui.foundation.FloatingTag
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Makes the entire card one button-role click target with 16dp vertical padding. The carousel
 * supplies the item width, and lines are rendered in list order by index.
 */
@Composable
internal fun PurchaseItem(
    purchaseInfo: PurchaseInfo,
    onClick: () -> Unit,
) = Carousel(
    modifier = Modifier.fillMaxWidth()
        .clickable(
            role = Role.Button,
            onClick = onClick,
        )
        .padding(horizontal = 0.dp, vertical = 16.dp),
    header = {
        Header(
            orders = purchaseInfo.orders,
            isMultiOrder = purchaseInfo.isMultiOrder,
            modifier = Modifier.padding(bottom = 16.dp),
        )
    },
    carouselItems = { width ->
        items(
            count = purchaseInfo.lines.size,
            key = null,
        ) { index ->
            val line = purchaseInfo.lines[index]
            // Width comes from the carousel and height from the 5:7 ratio, so a 100dp width gives
            // a 140dp tall thumbnail. The test tag embeds the line id.
            PurchaseLine(
                info = line,
                modifier = Modifier.width(width)
                    .aspectRatio(5f / 7f)
                    .testTag("purchaseLine:${line.id}"),
            )
        }
    },
)

/**
 * Multi-order case: one count sentence is followed by one sentence per order with a 1-based
 * position, title, subtitle and line count. They are joined by joinToString's default ", "
 * separator, so two orders yield three comma-separated parts. The single-order case uses the order
 * id instead of a position.
 */
@Composable
private fun accessibilityString(orders: List<OrderInfo>, isMultiOrder: Boolean) = if (isMultiOrder) {
    (
        listOf(
            stringResource(
                R.string.accessibility_myPurchases_orderCard_multi_text,
                orders.size,
            ),
        ) +
            orders.mapIndexed { i, o ->
                stringResource(
                    R.string.accessibility_myPurchases_orderCard_multi_description_text,
                    i + 1,
                    "${o.title.asString()}, ${o.subtitle.asString()}",
                    o.linesCount,
                )
            }
        ).joinToString { it }
} else {
    // The single-order path requires at least one order, because first() throws on an empty list.
    orders.first().let { order ->
        stringResource(
            R.string.accessibility_myPurchases_orderCard_simple_text,
            order.id,
            "${order.title.asString()}, ${order.subtitle.asString()}",
            order.linesCount,
        )
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    orders: List<OrderInfo>,
    isMultiOrder: Boolean,
) {
    // Resolved here rather than inside the semantics block because stringResource is composable
    // and that lambda is not.
    val accessibilityString = accessibilityString(orders, isMultiOrder)
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = accessibilityString
        },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each order gets one row laid out as: delivery number, title, status. The rows are spaced
        // 4dp apart vertically.
        if (isMultiOrder) {
            orders.forEachIndexed { index, order ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // index + 1 makes the visible delivery number start at 1.
                    Text(
                        text = stringResource(
                            R.string.myPurchases_multi_delivery_text,
                            index + 1,
                        ),
                        textSpec = TextSpec.Body.M,
                        color = content.default,
                        modifier = Modifier.testTag("orderIndex:${order.id}"),
                    )
                    // A null resolved title shows as empty text. Long titles are cut to one
                    // ellipsised line.
                    Text(
                        text = order.title.asString().orEmpty(),
                        textSpec = TextSpec.Title.M,
                        color = content.default,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier.testTag("orderTitle:${order.id}"),
                    )
                    StatusOrAlert(
                        message = order.subtitle,
                        isAlert = order.isAlert,
                        id = order.id,
                    )
                }
            }
        } else {
            // Same non-empty precondition as in accessibilityString.
            val order = orders.first()
            Text(
                text = order.title.asString().orEmpty(),
                textSpec = TextSpec.Title.M,
                color = content.default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.testTag("orderTitle:${order.id}"),
            )
            StatusOrAlert(
                message = order.subtitle,
                isAlert = order.isAlert,
                id = order.id,
            )
        }
    }
}

@Composable
private fun StatusOrAlert(
    message: Message,
    isAlert: Boolean,
    id: String,
) {
    // The subtitle takes the warning colour only when the order is flagged as an alert.
    Text(
        text = message.asString().orEmpty(),
        textSpec = TextSpec.Body.M,
        color = if (isAlert) semantic.warning else content.default,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = Modifier.testTag("orderSubtitle:$id"),
    )
}

/**
 * The caller's modifier sizes the box. The image fills it, and disabled lines are dimmed to 65%
 * opacity.
 */
@Composable
internal fun PurchaseLine(
    info: LineInfo,
    modifier: Modifier,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
) {
    // The camera-off icon is centred in the box and shown only when the line has no image.
    info.image?.let {
        NewImage(
            model = it,
            token = background.surface,
            modifier = Modifier.fillMaxSize().onlyIf(info.isDisabled) { alpha(0.65f) },
        )
    } ?: Icon(
        painter = painterResource(R.drawable.ic_camera_off),
        token = content.subtle,
        modifier = Modifier.align(Alignment.Center),
    )
    // Declared after the image, so the tag draws on top, pinned bottom-left with an 8dp inset.
    LineStatus(
        status = info.status,
        modifier = Modifier.align(Alignment.BottomStart).padding(8.dp),
    )
}

@Composable
private fun LineStatus(status: LineStatus, modifier: Modifier) {
    // A status with no tag resource maps to null, and then no tag is drawn.
    status.toTagStringResource()?.let {
        FloatingTag(
            text = stringResource(it),
            modifier = modifier.semantics(mergeDescendants = false) {
                // Hidden from accessibility services so screen readers skip the visual status tag.
                invisibleToUser()
            },
        )
    }
}

/**
 * Each PurchaseInfo from the preview provider is rendered inside the theme wrapper, with a no-op
 * click.
 */
@Preview
@Composable
private fun PurchaseItemPreview(
    @PreviewParameter(PurchaseItemPreviewProvider::class) purchaseInfo: PurchaseInfo,
) = MangoThemePreviewProviders {
    PurchaseItem(
        purchaseInfo = purchaseInfo,
        onClick = {},
    )
}
