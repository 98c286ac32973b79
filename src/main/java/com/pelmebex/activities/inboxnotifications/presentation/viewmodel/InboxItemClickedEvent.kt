/*
 * Carries a clicked inbox item's id and type, optional string extras, and a timestamp that
 * defaults to creation time.
 */
package com.pelmebex.activities.inboxnotifications.presentation.viewmodel

import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageType

import java.util.Date

data class InboxItemClickedEvent(
    val messageId: String,
    val type: InboxMessageType,
    val map: Map<String, String>? = emptyMap(),
    val date : Date = Date()
)
