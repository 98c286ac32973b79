/*
 * Contract for streaming lists of inbox messages and for suspending to mark one message, by id, as
 * read.
 */
package com.pelmebex.activities.inbox.domain

import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import kotlinx.coroutines.flow.Flow

interface InboxMessageRepository {

    fun getInboxMessages(): Flow<List<InboxMessageModel>>

    suspend fun markMessageAsRead(messageId: String)
}
