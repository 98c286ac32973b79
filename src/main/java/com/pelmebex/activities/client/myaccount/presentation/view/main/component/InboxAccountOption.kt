/*
 * Lays out one account-menu row: the inbox link, which takes all the width left over, and, only
 * for a positive count, the unread number at the trailing end.
 */
package com.pelmebex.activities.client.myaccount.presentation.view.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.list.ActionListComposed
import com.pelmebex.ui.theme.text.TextSpec

/**
 * The inbox entry of the account menu; the number of unread messages shows next to it while there
 * are any.
 */
@Composable
fun InboxAccountOption(
    unreadInboxItems: Int,
    openInbox: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tags "inbox" on the row and "inbox:unread" on the count give UI tests stable handles on
    // each part.
    Row(
        modifier = modifier.fillMaxWidth().testTag("inbox"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the link fill whatever the count leaves, so a wider count narrows the
        // link.
        ActionListComposed(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.profile_inbox_link),
            onClick = openInbox,
        )
        // Zero or a negative value renders nothing, padding included; 4 renders "4" set 8 dp after
        // the link.
        if (unreadInboxItems > 0) {
            Text(
                text = unreadInboxItems.toString(),
                modifier = Modifier.padding(start = 8.dp).testTag("inbox:unread"),
                textSpec = TextSpec.Body.S,
            )
        }
    }
}
