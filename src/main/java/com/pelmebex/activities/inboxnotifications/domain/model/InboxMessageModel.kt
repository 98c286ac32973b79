/*
 * Raw inbox message whose optional customKeys extras default to null.
 */
package com.pelmebex.activities.inboxnotifications.domain.model

import java.util.Date

data class InboxMessageModel(
    val id: String,
    val subject: String,
    val sendDate: Date?,
    val read: Boolean,
    val customKeys: Map<String, String>? = null
)
