/*
 * Draws a single list row: a 24dp leading icon, a column holding a title with an optional body and
 * two optional amounts, and a trailing date. The two public overloads differ only in how the icon
 * is drawn, one loading an image from a URL and the other using a drawable resource. Both pass the
 * icon as a composable slot to a private layout. Every part carries a test tag so UI tests can
 * find it.
 */
package com.pelmebex.ui.foundation.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.NewImage
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun ListItem(
    iconUrl: String,
    title: String,
    body: String?,
    amount1: String?,
    amount2: String?,
    date: String,
    modifier: Modifier = Modifier
) {
    // Passes background.surface as the image's placeholderToken.
    ListItem(
        icon = {
            NewImage(
                model = iconUrl,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("icon"),
                placeholderToken = background.surface
            )
        },
        title = title,
        body = body,
        amount1 = amount1,
        amount2 = amount2,
        date = date,
        modifier = modifier
    )
}


@Composable
fun ListItem(
    @DrawableRes resourceId: Int,
    title: String,
    body: String?,
    amount1: String?,
    amount2: String?,
    date: String,
    modifier: Modifier = Modifier
) {
    ListItem(
        icon = {
            Icon(
                id = resourceId,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("icon")
            )
        },
        title = title,
        body = body,
        amount1 = amount1,
        amount2 = amount2,
        date = date,
        modifier = modifier
    )
}


/**
 * The icon slot is drawn as given and gets no size here, so callers must size it; both public
 * overloads use 24dp.
 */
@Composable
private fun ListItem(
    icon: @Composable () -> Unit,
    title: String,
    body: String?,
    amount1: String?,
    amount2: String?,
    date: String,
    modifier: Modifier = Modifier
) {
    // Padding is applied after fillMaxWidth, so the 16dp inset sits inside the full width. Top
    // alignment keeps the icon and date level with the title when the column grows taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        icon()
        // weight(1f) gives the column whatever width is left after the icon and date are measured,
        // so long text is cut off with an ellipsis instead of pushing the date out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = TextSpec.Uppercase.M,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.testTag("title")
            )
            // A null body adds no Text, and spacedBy puts gaps only between children that exist,
            // so no blank 2dp line appears. An empty string still adds a Text.
            body?.let {
                Text(
                    text = body,
                    style = TextSpec.Body.S,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testTag("bodyCopy")
                )
            }
            // The amounts use the title's uppercase style; each one is shown only when it is
            // non-null.
            amount1?.let {
                Text(
                    text = amount1,
                    style = TextSpec.Uppercase.M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testTag("amount1")
                )
            }
            amount2?.let {
                Text(
                    text = amount2,
                    style = TextSpec.Uppercase.M,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.testTag("amount2")
                )
            }
        }
        // Sits outside the weighted column, so the date is measured at its natural single-line
        // width.
        Text(
            text = date,
            style = TextSpec.Body.S,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1, modifier = Modifier.testTag("date")
        )
    }
}

@Composable
fun ListItemShowkase() {
    // Calls the resource overload with fixed sample values so that every optional line appears.
    ListItem(
        resourceId = com.pelmebex.ui.R.drawable.ic_bag_outline,
        title = "Title",
        body = "Body copy",
        amount1 = "000",
        amount2 = "000",
        date = "00/00/0000",
    )
}
