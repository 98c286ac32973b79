/*
 * Pairs a SalesForce inbox message with the type of analytic action to report for it.
 */
package com.pelmebex.activities.core.analytic

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

data class SalesForcePayLoad(
        val inboxMessage: InboxMessage,
        @SalesForceAnalyticType.AnalyticType val type: Int
)
