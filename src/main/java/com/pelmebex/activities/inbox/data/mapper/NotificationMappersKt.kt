/*
 * Maps Marketing Cloud inbox messages to InboxMessageModel and decides expiry from the send date
 * plus an expiration_days custom key.
 */
@file:JvmName("NotificationMappersKt")

package com.pelmebex.activities.inbox.data.mapper

import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.pelmebex.activities.salesforce.domain.SalesforceHelper
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import java.util.Calendar

private const val EXPIRATION_DAYS = "expiration_days"

fun InboxMessage.toInboxMessageModel(): InboxMessageModel =
    InboxMessageModel(
        id = id,
        subject = subject.orEmpty(),
        sendDate = sendDateUtc,
        read = read,
        customKeys = customKeys,
        inboxDetail = SalesforceHelper.extractInboxDetail(customKeys),
    )

fun InboxMessage.isExpired(): Boolean {
    // A null map, a missing key or a non-integer value gives null, and then the message is never
    // treated as expired.
    val expirationDays = runCatching { customKeys?.get(EXPIRATION_DAYS)?.toInt() }.getOrNull()

    return if (sendDateUtc == null || expirationDays == null) {
        false
    } else {
        // The deadline is 23:59:59 in the device time zone, expirationDays after the send day.
        // Milliseconds are kept from the send time. For example, a message sent on day D at 10:00
        // with 3 days expires after D+3 23:59:59.
        val sendDate = Calendar.getInstance().apply {
            time = sendDateUtc
            add(Calendar.DATE, expirationDays)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }

        val currentDate = Calendar.getInstance()
        // Calendar comparison is by instant in milliseconds.
        currentDate > sendDate
    }
}
