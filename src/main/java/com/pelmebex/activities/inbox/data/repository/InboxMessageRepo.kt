/*
 * Exposes the Marketing Cloud inbox as domain models. The message flow obtains the SDK through a
 * suspending wrapper around its callback. It emits the current unexpired messages newest first,
 * then emits again on each inbox response callback until collection stops. Marking a message read
 * updates the SDK and, when a stored message has that id, reports an open event to analytics.
 */
package com.pelmebex.activities.inbox.data.repository

import com.pelmebex.activities.inbox.data.mapper.isExpired
import com.pelmebex.activities.inbox.data.mapper.toInboxMessageModel
import com.pelmebex.activities.inbox.domain.InboxMessageRepository
import com.pelmebex.activities.inbox.domain.model.InboxMessageModel
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager.InboxResponseListener
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InboxMessageRepo @Inject constructor() : InboxMessageRepository {
    override fun getInboxMessages(): Flow<List<InboxMessageModel>> = callbackFlow {
        val sdk = getMarkingCloudSdk()
        val manager = sdk.inboxMessageManager
        // Emits once right away so collectors get the current list without waiting for a refresh
        // callback.
        trySend(fetchMessageFromSdk(manager))
        val listener = InboxResponseListener {
            trySend(fetchMessageFromSdk(manager))
        }
        manager.registerInboxResponseListener(listener)
        // Runs when the collector cancels; expired messages are deleted only here, while emitted
        // lists merely hide them.
        awaitClose {
            manager.unregisterInboxResponseListener(listener)
            removeExpiredMessages(manager)
        }
    }

    override suspend fun markMessageAsRead(messageId: String) {
        val sdk = getMarkingCloudSdk()
        sdk.inboxMessageManager.setMessageRead(messageId)
        // The open event is tracked only if a stored message has this id; an unknown id skips
        // tracking.
        sdk.inboxMessageManager.messages.find { it.id == messageId }?.let {
            sdk.analyticsManager.trackInboxOpenEvent(it)
        }
    }

    private fun removeExpiredMessages(manager: InboxMessageManager) {
        manager.messages.filter { it.isExpired() }.forEach { manager.deleteMessage(it) }
    }

    private fun fetchMessageFromSdk(manager: InboxMessageManager) = manager.messages
        .filterNot { it.isExpired() }
        .sortedByDescending { it.sendDateUtc }
        .map { it.toInboxMessageModel() }

    private suspend fun getMarkingCloudSdk(): MarketingCloudSdk {
        return suspendCoroutine { continuation ->
            MarketingCloudSdk.requestSdk { mp ->
                continuation.resume(mp)
            }
        }
    }
}
