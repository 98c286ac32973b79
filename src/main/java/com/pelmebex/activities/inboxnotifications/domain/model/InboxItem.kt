/*
 * Inbox list entry tagged with a message type; only subject is mutable.
 */
package com.pelmebex.activities.inboxnotifications.domain.model

import java.util.Date

data class InboxItem(
    val id: String,
    var subject: String,
    val sendDate: Date?,
    val read: Boolean,
    val type: InboxMessageType,
    val customKeys: Map<String, String>?
)
