/*
 * Pairs an inbox message with the type code that selects how it is tracked.
 */
package com.pelmebex.core.analytic

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

data class SalesForcePayLoad(
    val inboxMessage: InboxMessage,
    @SalesForceAnalyticType.AnalyticType val type :Int
)
