/*
 * Provides two bag banners built on the shared contextual-message components: an info banner with
 * a close action filled from AvailableLikes, and an error banner for exceeded limits. Each adds
 * its own padding to the caller's modifier and passes on only resolved strings and callbacks.
 */
package com.pelmebex.activities.shoppingbag.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.shoppingbag.domain.model.AvailableLikes
import com.pelmebex.ui.foundation.CloseableContextualMessage
import com.pelmebex.ui.foundation.ContextualMessage
import com.pelmebex.ui.foundation.ContextualMessageLevel

@Composable
fun AvailableLikesMessage(
    availableLikes: AvailableLikes,
    onCloseAvailableLikesMessage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CloseableContextualMessage(
        level = ContextualMessageLevel.Info,
        title = when (availableLikes.userName) {
            // A null userName selects the no-name title, formatted with just the price. Otherwise
            // the name title takes the user name and then the price as format arguments, in that
            // order.
            null -> stringResource(
                R.string.shoppingBag_inlineMessage_discount_loyalty_noName_title,
                availableLikes.formattedPrice
            )

            else -> stringResource(
                R.string.shoppingBag_inlineMessage_discount_loyalty_name_title,
                availableLikes.userName,
                availableLikes.formattedPrice
            )
        },
        message = stringResource(R.string.shoppingBag_inlineMessage_discount_loyalty_subtitle),
        showIcon = false,
        onCloseClick = onCloseAvailableLikesMessage,
        closeContentDescription = stringResource(id = R.string.accessibility_close_button),
        modifier = modifier.padding(horizontal = 16.dp, vertical = 24.dp)
    )
}

@Composable
fun LimitsExceeded(amount: Int, maxAmount: String, modifier: Modifier = Modifier) {
    // The body format gets maxAmount as the first argument and amount, converted to text, as the
    // second; the 16 dp padding applies on every side.
    ContextualMessage(
        level = ContextualMessageLevel.Error,
        title = stringResource(R.string.shoppingBag_error_warningLimits_title),
        message = stringResource(
            id = R.string.shoppingBag_error_warningLimits_bodycopy,
            maxAmount,
            amount.toString()
        ),
        modifier = modifier.padding(16.dp)
    )
}
