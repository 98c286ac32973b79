/*
 * Maps an InboxMessageModel to a Marketing InboxItem and parses expiry and priority integers from
 * its customKeys.
 */
@file:JvmName("InboxMessageModelKt")

package com.pelmebex.activities.inboxnotifications.domain.model

import java.util.Calendar

private const val PRIORITY_INBOX = "priority_inbox"
private const val EXPIRATION_DAYS = "expiration_days"
private const val LOWEST_PRIORITY = 0

fun InboxMessageModel.toInboxItem() =
    InboxItem(
        id,
        subject,
        sendDate,
        read,
        InboxMessageType.Marketing,
        customKeys
    )

val InboxMessageModel.isExpired
    get() = runCatching {
        // A missing or non-integer expiration_days, or a null sendDate, makes isExpired false.
        customKeys?.get(EXPIRATION_DAYS)?.toInt()
    }.getOrNull()?.let { expirationDays ->
        sendDate?.let { date ->
            val calendar = Calendar.getInstance().apply {
                time = date
                // The deadline is the end of the send day plus N days: with N=3, a message sent on
                // day D is expired after D+3 at 23:59:59.
                add(Calendar.DATE, expirationDays)
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            Calendar.getInstance() > calendar
        }
    } ?: false

val InboxMessageModel.priority
    get() = runCatching { customKeys?.get(PRIORITY_INBOX)?.toInt() }.getOrNull()?.let {
        // Only positive values survive: "5" gives 5, while "-2", "abc" or a missing key gives 0.
        if (it > 0) it
        else LOWEST_PRIORITY
    } ?: LOWEST_PRIORITY
