/*
 * Turns the service's stream of inbox messages into ordered InboxItem lists, recomputing the list
 * on each emission. Higher priority comes first, and later send date breaks ties. Expired messages
 * are dropped and deleted on the service as a side effect of mapping.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase

import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageModel
import com.pelmebex.activities.inboxnotifications.domain.model.isExpired
import com.pelmebex.activities.inboxnotifications.domain.model.priority
import com.pelmebex.activities.inboxnotifications.domain.model.toInboxItem
import com.pelmebex.core.AppThreadingModel
import io.reactivex.Flowable
import javax.inject.Inject

class PeriodicGetInboxMessagesUseCase
@Inject
constructor(
    appThreadingModel: AppThreadingModel,
    private val inboxService: NotificationsService
) :
    BaseLiveDataUseCase<NoParameter, List<InboxItem>>(appThreadingModel) {

    // Sorted by priority and send date, newest first; expired messages are deleted and left out
    override fun obtainLiveStream(params: NoParameter): Flowable<out List<InboxItem>> = inboxService.getInboxMessages()
        .map { list ->
            list.sortedWith(compareByDescending<InboxMessageModel> { it.priority }.thenByDescending { it.sendDate })
                .filter { message ->
                    if (message.isExpired) {
                        // The delete call runs inside the map, so it fires again on every emission
                        // in which the expired message still appears.
                        inboxService.deleteMessage(message.id)
                        false
                    } else {
                        true
                    }
                }.map { it.toInboxItem() }
        }
}
