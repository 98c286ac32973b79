/*
 * Commands this flow can issue: replace the whole list of line and checked pairs, or switch the
 * processing flag.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel

import com.pelmebex.settings.domain.LineModel

sealed class SubscriptionLinesCommand {
    data class SetItems(val items: List<Pair<LineModel, Boolean>>) : SubscriptionLinesCommand()
    data class SetProcessing(val processing: Boolean) : SubscriptionLinesCommand()
}
