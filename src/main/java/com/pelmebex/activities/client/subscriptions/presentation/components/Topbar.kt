/*
 * Renders the subscriptions screen header as the shared Topbar with a localized title, no border
 * and one back-arrow icon in its actions slot that calls the caller's onBackClick. Test tags on
 * the bar and on the icon let UI tests find both.
 */
package com.pelmebex.activities.client.subscriptions.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Topbar

@Composable
fun SubscriptionTopbar(
    onBackClick: () -> Unit
) {
    // The icon is made clickable with Role.Button, so accessibility services announce it as a
    // button, and its contentDescription gives the spoken label.
    Topbar(
        title = stringResource(R.string.myAccount_mySubscriptions_title),
        modifier = Modifier
            .testTag("subscriptions:title"),
        showBorder = false,
        actions = {
            Icon(
                modifier = Modifier
                    .clickable (
                        role = Role.Button,
                        onClick = onBackClick
                    )
                    .testTag("subscriptions:backButton"),
                id = R.drawable.ic_arrow_back,
                contentDescription = stringResource(R.string.accessibility_back_button)
            )
        }
    )
}
