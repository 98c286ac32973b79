/*
 * Shows the empty-inbox screen, which asks the user to turn on push notifications. It stacks a
 * title, a heading, three icon-and-text benefit rows built by the private row helper, and a
 * full-width button that calls the caller's callback. Fixed spacers set the gaps between these
 * parts.
 */
package com.pelmebex.activities.inboxnotifications.presentation.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun InboxNotificationEmptyScreen(enableNotificationClick: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.notifications_NotificationsEmptyTitle),
            style = TextSpec.Title.XL,
        )
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(R.string.notifications_activatePush_title),
            style = TextSpec.Title.L,
        )
        Spacer(Modifier.height(16.dp))
        InboxNotificationInfoItem(
            iconResource = R.drawable.ic_hanger,
            stringResource(R.string.notifications_activatePush_benefit1_text),
        )
        Spacer(Modifier.height(16.dp))
        InboxNotificationInfoItem(
            iconResource = R.drawable.ic_ticket,
            stringResource(R.string.notifications_activatePush_benefit2_text),
        )
        Spacer(Modifier.height(16.dp))
        InboxNotificationInfoItem(
            iconResource = R.drawable.ic_send,
            stringResource(R.string.notifications_activatePush_benefit3_text),
        )
        // This weighted spacer takes whatever height is left in a bounded column, which pushes the
        // button to the bottom; if the parent gives an unbounded height, it adds no space.
        Spacer(Modifier.weight(1f))
        // The test tag lets UI tests find this button.
        PrimaryButton(
            text = stringResource(R.string.notifications_activatePush_button),
            onClick = enableNotificationClick,
            modifier =
            Modifier
                .fillMaxWidth()
                .testTag("enableNotificationButton"),
        )
    }
}

/**
 * Lays out one benefit as an icon followed by its text on a single row. The row is at least 44dp
 * tall, with both parts centred vertically.
 */
@Composable
private fun InboxNotificationInfoItem(
    @DrawableRes iconResource: Int,
    text: String,
) {
    Row(
        modifier = Modifier.heightIn(min = 44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            id = iconResource,
            modifier =
            Modifier
                .padding(end = 14.dp)
                .size(20.dp),
        )
        // A weight of 1f gives the text all the width left after the icon, so long text wraps
        // inside the row instead of overflowing it.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
        )
    }
}
