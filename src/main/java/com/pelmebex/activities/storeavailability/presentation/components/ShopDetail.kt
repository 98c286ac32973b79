/*
 * Renders a store's details in Compose: an optional address, the collection names, an
 * opening-hours table, tappable map and phone rows, then optional stock and returns notices.
 * ShopDetail stacks these in one Column, hands the hours to TimeSchedule and each tappable row to
 * Action. The composables keep no remembered state and only forward clicks to the caller's two
 * callbacks. Test tags on the collections, schedule, map and phone elements let UI tests find
 * them.
 */
package com.pelmebex.activities.storeavailability.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.shoplocator.domain.model.TimeSchedule
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun ShopDetail(
    modifier: Modifier = Modifier,
    collections: List<String>,
    timeSchedule: List<TimeSchedule>,
    showReturnsInfo: Boolean = false,
    showStockInfo: Boolean = false,
    addressLine1: String? = null,
    addressLine2: String? = null,
    callAction: () -> Unit,
    mapAction: () -> Unit,
) {
    Column(modifier = modifier) {
        // The address shows when either line has text; listOfNotNull drops only null lines, and
        // the rest are joined with one space, so "A" and "B" become "A B".
        if (!addressLine1.isNullOrEmpty() || !addressLine2.isNullOrEmpty()) {
            val formattedAddress = listOfNotNull(addressLine1, addressLine2).joinToString(" ")
            Text(
                text = formattedAddress,
                spec = TextSpec.Body.M,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // joinToString uses its default ", " separator, so ["X", "Y"] shows as "X, Y"; an empty
        // list still renders an empty Text.
        Text(
            text = collections.joinToString(),
            spec = TextSpec.Uppercase.M,
            modifier = Modifier.testTag("storeDetail:collections")
        )
        TimeSchedule(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 12.dp)
                .testTag("storeDetail:timeSchedule"),
            timeSchedule = timeSchedule,
        )
        // Full width and a minimum height of 48dp make the whole row the click target, since
        // Action applies clickable after these modifiers.
        Action(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .testTag("storeDetail:map"),
            iconId = R.drawable.ic_location_outline,
            text = stringResource(R.string.storeFinder_storeDetails_map_link),
            action = { mapAction() }
        )
        Action(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .testTag("storeDetail:phone"),
            iconId = R.drawable.ic_phone_m,
            text = stringResource(R.string.storeFinder_storeDetails_phone_link),
            action = { callAction() }
        )
        if (showStockInfo) {
            Text(
                text = stringResource(R.string.storeFinder_storeDetails_infoStock_text),
                spec = TextSpec.Body.S,
                modifier = Modifier.padding(top = 12.dp)
            )
        }
        // The returns notice uses a 10dp top gap when the stock notice sits above it. Otherwise it
        // uses 12dp, so whichever notice comes first gets the same gap below the phone row.
        if (showReturnsInfo) {
            Text(
                text = stringResource(R.string.storeFinder_storeDetails_infoReturns_text),
                spec = TextSpec.Body.S,
                modifier = Modifier.padding(
                    top = if (showStockInfo) 10.dp
                    else 12.dp
                )
            )
        }
    }
}

@Composable
internal fun TimeSchedule(
    modifier: Modifier = Modifier,
    timeSchedule: List<TimeSchedule>,
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.storeFinder_storeDetails_schedule_title),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        timeSchedule.forEach {
            // Each day gets its own BoxWithConstraints, and every box sees the same width. The day
            // label's minimum width is a third of that, so on a 300dp-wide screen each day column
            // is at least 100dp. The time columns then line up across rows unless a day name is
            // wider.
            BoxWithConstraints {
                val maxDayWidth = maxWidth / 3
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = it.dayOfWeek,
                        modifier = Modifier.widthIn(min = maxDayWidth),
                        spec = TextSpec.Body.M,
                    )
                    // A day with no intervals shows the closed text. Otherwise its intervals stack
                    // in a column beside the day name.
                    if (it.timeList.isNotEmpty()) {
                        Column {
                            // Destructuring takes each interval's first and second components and
                            // prints them as "start - end".
                            it.timeList.forEach { (start, end) ->
                                Text(
                                    text = "$start - $end",
                                    spec = TextSpec.Body.M,
                                )
                            }
                        }
                    } else {
                        Text(
                            text = stringResource(R.string.storeFinder_storeDetails_schedule_closed),
                            spec = TextSpec.Body.M,
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun Action(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    text: String,
    action: () -> Unit
) {
    // The caller's modifier comes before clickable, so any size or padding it sets is inside the
    // clickable area.
    Row(
        modifier = modifier.clickable(onClick = action),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and text sit 4dp apart and are centred vertically.
        Icon(id = iconId)
        Text(text = text)
    }
}
