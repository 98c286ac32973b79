/*
 * Converts a Marketing Cloud SDK inbox message into the app's InboxMessageModel, field by field.
 */
package com.pelmebex.activities.inboxnotifications.data.mapper

import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageModel
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

fun InboxMessage.toInboxMessageModel(): InboxMessageModel =
    InboxMessageModel(
        id = id(),
        subject = subject().orEmpty(),
        sendDate = sendDateUtc(),
        read = read(),
        customKeys = customKeys(),
    )
