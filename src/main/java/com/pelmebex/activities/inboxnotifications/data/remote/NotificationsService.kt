/*
 * Contract for listing, looking up, marking read and deleting inbox messages, with the list
 * exposed as a stream of updates.
 */
package com.pelmebex.activities.inboxnotifications.data.remote

import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageModel
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import io.reactivex.Flowable

interface NotificationsService {
    fun getInboxMessages(): Flowable<List<InboxMessageModel>>
    fun markMessageAsRead(messageId: String)
    fun getMessageById(messageId: String): InboxMessage?
    fun deleteMessage(messageId: String)
}
