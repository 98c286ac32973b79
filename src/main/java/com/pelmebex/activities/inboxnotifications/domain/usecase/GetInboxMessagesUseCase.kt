/*
 * Exposes the inbox as a stream of domain items: each message list from the service is mapped into
 * InboxItem values, and the base class uses the threading model to serve that stream.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase

import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService
import com.pelmebex.activities.inboxnotifications.domain.model.InboxItem
import com.pelmebex.activities.inboxnotifications.domain.model.toInboxItem
import com.pelmebex.core.AppThreadingModel
import io.reactivex.Flowable
import javax.inject.Inject

class GetInboxMessagesUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val inboxService: NotificationsService
) : BaseLiveDataUseCase<NoParameter, List<InboxItem>>(appThreadingModel) {
    override fun obtainLiveStream(params: NoParameter): Flowable<List<InboxItem>> {
        // Each emitted list is converted element by element, so an empty list passes through as an
        // empty list.
        return inboxService.getInboxMessages().map { list -> list.map { it.toInboxItem() } }
    }
}
