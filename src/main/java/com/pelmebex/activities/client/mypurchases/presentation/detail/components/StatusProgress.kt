/*
 * Draws an order's status history as a vertical timeline, one row per StatusProgressItem, each
 * with a round marker, connecting lines and a label. StatusProgress chooses from each item's index
 * which connectors to draw. StatusProgressItem takes colours, text style and accessibility text
 * from the item's timeline position and builds the row. Line and Ellipsis draw the connector and
 * the marker, and the preview shows two past statuses, one present and one future.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.domain.model.OrderStatus
import com.pelmebex.activities.client.mypurchases.presentation.detail.StatusProgressItem
import com.pelmebex.activities.client.mypurchases.presentation.detail.Timeline
import com.pelmebex.activities.client.mypurchases.presentation.detail.mapper.toLabelStringResource
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.backgroundContent
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.border
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun StatusProgress(
    statusProgressData: List<StatusProgressItem>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first item gets no line above it and the last gets no line below it. Because the `0`
        // branch is checked first, a single-item list still draws a bottom line.
        statusProgressData.forEachIndexed { index, item ->
            when (index) {
                0 -> StatusProgressItem(item, topLine = false, bottomLine = true)
                statusProgressData.size - 1 -> StatusProgressItem(
                    item,
                    topLine = true,
                    bottomLine = false
                )

                else -> StatusProgressItem(item, topLine = true, bottomLine = true)
            }
        }
    }
}

@Composable
private fun StatusProgressItem(item: StatusProgressItem, topLine: Boolean, bottomLine: Boolean) {
    // Used as the marker diameter, as the width of the row that centres the top segment, and as
    // the gap before the label, so every connector lines up with the marker's centre.
    val ellipsisWidth = 8.dp

    val statusLabel = stringResource(item.status.toLabelStringResource())
    // Ellipsis fill, ellipsis border and text colour for each timeline position
    val colors: Triple<ColorToken<ContentRole>?, ColorToken<BorderRole>?, ColorToken<ContentRole>> =
        when (item.timeline) {
            Timeline.PAST -> {
                Triple(content.subtle, null, content.subtle)
            }

            Timeline.PRESENT -> {
                Triple(content.default, null, content.default)
            }

            // A future status gets a hollow circle, with a border and no fill. Past and present
            // statuses get a filled circle with no border.
            Timeline.FUTURE -> {
                Triple(null, border.disabled, content.disabled)
            }
        }

    // Only the present status uses the Regular variant of Body.M, which marks it out from the
    // rest.
    val textStyle: TextSpec = when (item.timeline) {
        Timeline.PAST, Timeline.FUTURE -> TextSpec.Body.M
        Timeline.PRESENT -> {
            TextSpec.Body.M.Regular
        }
    }

    // Combined with the label in the Text semantics, so a screen reader hears the timeline
    // position before the status name.
    val timelineDescription = when (item.timeline) {
        Timeline.PAST -> stringResource(R.string.accessibility_myPurchases_status_previous_text)
        Timeline.PRESENT -> stringResource(R.string.accessibility_myPurchases_status_active_text)
        Timeline.FUTURE -> stringResource(R.string.accessibility_myPurchases_status_next_text)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This fixed 24dp segment adds space between an item and the one above it. It is drawn
        // only when there is a predecessor, so the first item starts flush at the top.
        if (topLine) {
            Row(
                modifier = Modifier.width(ellipsisWidth),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Line(modifier = Modifier.height(24.dp))
            }
        }

        // Min intrinsic height makes the row as tall as its content, here mainly the label. The
        // weighted lines and spacers in the marker column then split that height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spacer takes the same weight as a line, so the marker stays at the same
                // vertical position whether or not a connector is drawn.
                if (topLine) {
                    Line(modifier = Modifier.weight(1f))
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                Ellipsis(ellipsisWidth, colors.first, colors.second)
                if (bottomLine) {
                    Line(modifier = Modifier.weight(1f))
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            Spacer(modifier = Modifier.width(ellipsisWidth))
            Text(
                text = statusLabel,
                style = textStyle,
                color = colors.third,
                modifier = Modifier.semantics {
                    contentDescription =
                        "$timelineDescription: $statusLabel"
                }
            )
        }
    }
}

@Composable
private fun Line(modifier: Modifier) {
    // A 1dp-wide box drawn by its border. Its height comes only from the caller's modifier: a
    // fixed height or a weight.
    Box(
        modifier = modifier
            .width(1.dp)
            .border(1.dp, border.disabled)
    )
}

@Composable
private fun Ellipsis(
    ellipsisWidth: Dp,
    colorContent: ColorToken<ContentRole>?,
    colorBorder: ColorToken<BorderRole>?
) {
    // Clipping to a circle before any background is added makes the fill round rather than square.
    val baseModifier = Modifier
        .size(ellipsisWidth)
        .clip(CircleShape)

    // A null colour skips that step. A past or present marker gets only a fill and a future marker
    // gets only a border.
    val modifierWithBackground = colorContent?.let { color ->
        baseModifier.backgroundContent(color)
    } ?: baseModifier
    val finalModifier = colorBorder?.let { color ->
        modifierWithBackground.border(1.dp, color, CircleShape)
    } ?: modifierWithBackground
    Box(
        modifier = finalModifier
    )
}

@Composable
@PreviewLightDark
fun StatusProgressItemPreview() {
    val list = listOf(
        StatusProgressItem(
            status = OrderStatus.Accepted,
            timeline = Timeline.PAST
        ),
        StatusProgressItem(
            status = OrderStatus.InPreparation,
            timeline = Timeline.PAST
        ),
        StatusProgressItem(
            status = OrderStatus.Shipped,
            timeline = Timeline.PRESENT
        ),
        StatusProgressItem(
            status = OrderStatus.Delivered,
            timeline = Timeline.FUTURE
        )
    )

    // The themed background and padding make the preview show both light and dark colours as they
    // would appear on screen.
    val modifier = Modifier
        .background(background.default)
        .padding(16.dp)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        StatusProgress(list)
    }
}
