/*
 * Draws one line of a purchase as a clickable row. On the left is a fixed 135 by 190 dp panel with
 * the product image, or a camera-off icon when there is no image URL. On the right is a column
 * with the line's details, its prices and a status label. OrderLineItem hands fields of OrderLine
 * to private composables, and most of them leave out a part whose value is null. Screen readers
 * hear the name from the row itself, and each visible child text sets its own localized
 * description.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import coil.compose.SubcomposeAsyncImageContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.LineStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.OrderLine
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toLabelStringResource
import com.pelmebex.product.domain.model.Id
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.semantic
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Tapping anywhere on the row calls onLineClick with line.id. A disabled line is only drawn at 65
 * percent alpha and stays clickable, because clickable is applied whatever isDisabled is. The test
 * tag is "orderLine:" followed by id.key.
 */
@Composable
fun OrderLineItem(
    line: OrderLine,
    onLineClick: (Id) -> Unit
) {
    // IntrinsicSize.Min gives the row a definite height, which is at least the 190 dp image box.
    // The right column can then fillMaxHeight, and its SpaceBetween arrangement can push the
    // status to the bottom.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clickable(role = Role.Button) {
                onLineClick(line.id)
            }
            .semantics {
                // A line without a name gets an empty content description rather than none.
                contentDescription = line.name ?: ""
            }
            .onlyIf(line.isDisabled) { alpha(0.65f) }
            .testTag("orderLine:${line.id.key}"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(135.dp)
                .height(190.dp)
                .background(background.default),
            contentAlignment = Alignment.Center
        ) {
            // When imageUrl is null, the box shows a 32 dp camera-off icon, centered by
            // contentAlignment.
            line.imageUrl?.let {
                NewImage(
                    model = it,
                    modifier = Modifier.fillMaxHeight(),
                    token = background.surface,
                )
            } ?: run {
                Icon(
                    painter = painterResource(
                        R.drawable.ic_camera_off,
                    ),
                    modifier = Modifier.size(32.dp),
                    token = content.default
                )
            }
        }

        // weight(1f) gives this column all the width left after the 135 dp image box.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(start = 12.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // LineInfo is weighted and takes the width the prices leave, and its 16 dp end
                // padding keeps the text away from them.
                LineInfo(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    line.name, line.reference, line.color, line.colorUrl, line.size
                )
                // zIndex(-1f) draws the prices beneath LineInfo, so the details stay on top where
                // the two overlap.
                LinePrices(
                    line.originalPrice, line.paidPrice, line.hasDiscount,
                    modifier = Modifier.zIndex(-1f)
                )
            }

            // SpaceBetween puts this at the bottom of the column, under the info-and-prices row.
            LineStatus(line.status)
        }
    }
}

@Composable
private fun LineInfo(
    modifier: Modifier = Modifier,
    name: String?,
    reference: String?,
    color: String?,
    colorUrl: String?,
    size: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The name is hidden from accessibility, so the clickable row's description is the only
        // place it is announced.
        name?.let {
            Text(
                // The clickable row already announces the name
                modifier = Modifier
                    .semantics {
                        invisibleToUser()
                    },
                text = it,
                color = content.default,
                textSpec = TextSpec.Body.M
            )
        }

        reference?.let {
            // The reference has to parse as a Long, because it is passed to the accessibility
            // string as a number. For example, "123456" gives 123456L, while a reference with
            // letters makes toLong() throw.
            val dynamicDescription = stringResource(
                R.string.accessibility_productCard_reference_text,
                it.toLong()
            )
            // The visible text is the localized prefix joined directly to the raw reference.
            // Screen readers hear dynamicDescription instead.
            val text = stringResource(R.string.myPurchases_details_itemRef_text) + it
            Text(
                modifier = Modifier
                    .semantics {
                        this.contentDescription = dynamicDescription
                    },
                text = text,
                color = content.subtle,
                textSpec = TextSpec.Body.S
            )
        }
        ColorAndSize(color, colorUrl, size)
    }
}

@Composable
private fun LinePrices(
    originalPrice: String,
    paidPrice: String,
    hasDiscount: Boolean,
    modifier: Modifier = Modifier
) {
    // originalPrice is the price always shown. When there is a discount it is announced as the
    // first price, otherwise as the current price.
    val dynamicDescriptionLabel = if (hasDiscount) {
        stringResource(R.string.accessibility_prices_firstPrice_variable, originalPrice)
    } else {
        stringResource(R.string.accessibility_prices_currentPrice_variable, originalPrice)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // With a discount this price is struck through, and the paid price follows it below.
        Text(
            modifier = Modifier
                .semantics {
                    contentDescription = dynamicDescriptionLabel
                },
            text = originalPrice,
            color = content.default,
            textSpec = TextSpec.Body.M,
            decoration = if (hasDiscount) TextDecoration.LineThrough else null
        )
        // The paid price is shown only when there is a discount, in the sales color and announced
        // as the current price.
        if (hasDiscount) {
            val currentPrice = stringResource(
                R.string.accessibility_prices_currentPrice_variable,
                paidPrice
            )
            Text(
                modifier = Modifier
                    .semantics {
                        contentDescription = currentPrice
                    },
                text = paidPrice,
                color = content.sales,
                textSpec = TextSpec.Body.M
            )
        }
    }
}

@Composable
private fun LineStatus(
    status: LineStatus
) {
    // A status whose mapper returns no string resource shows nothing. An out-of-stock status uses
    // the Regular body style and the warning color.
    status.toLabelStringResource()?.let { label ->
        val finalTextSpec = if (status.isOutOfStock())
            TextSpec.Body.M.Regular else TextSpec.Body.M
        val finalTextColor =
            if (status.isOutOfStock()) semantic.warning else content.default
        Text(
            text = stringResource(label),
            color = finalTextColor,
            textSpec = finalTextSpec
        )
    }
}

@Composable
private fun ColorAndSize(
    name: String?,
    url: String?,
    size: String?
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The swatch and its 8 dp spacer appear only when a color URL exists. The color name alone
        // is never shown as text and only feeds the swatch's description.
        url?.let {
            ColorCircle(name, it, modifier = Modifier.size(12.dp))
            Spacer(modifier = Modifier.width(8.dp))
        }

        // A size is shown as plain text, but screen readers hear the size accessibility string
        // built from it.
        size?.let {
            val dynamicDescriptionLabel =
                stringResource(
                    R.string.accessibility_productCard_size_text,
                    it
                )
            Text(
                modifier = Modifier
                    .semantics {
                        contentDescription = dynamicDescriptionLabel
                    },
                text = it,
                color = content.default,
                textSpec = TextSpec.Body.S
            )
        }
    }
}

@Composable
private fun ColorCircle(
    name: String?,
    url: String,
    modifier: Modifier = Modifier
) {
    // Without a color name the swatch has no content description.
    val dynamicDescriptionLabel =
        name?.let { stringResource(R.string.accessibility_productCard_colour_text, it) }
    // The image is cropped to a circle. If it fails to load, errorContent draws a 1 dp
    // disabled-color circle outline. That outline reuses the caller's modifier, so it keeps the
    // same 12 dp size.
    NewImage(
        model = url,
        modifier = modifier
            .clip(CircleShape)
            .aspectRatio(1f),
        contentDescription = dynamicDescriptionLabel,
        scale = ContentScale.Crop,
        errorContent = {
            Box(modifier.border(1.dp, border.disabled, CircleShape))
        },
        successContent = { SubcomposeAsyncImageContent() }
    )
}

/**
 * Renders OrderLineItem with each sample line from OrderLineParameterProvider and a click handler
 * that does nothing.
 */
@Composable
private fun OrderLineItemPreview(
    @PreviewParameter(OrderLineParameterProvider::class) line: OrderLine
) {
    OrderLineItem(line = line, onLineClick = { })
}
