/*
 * Marks a marketing message as read on the service, then looks it up by id and reports the open to
 * analytics. The success value is Unit when the message is found and null when the lookup returns
 * null. Errors become failures, and cancellation is rethrown.
 */
package com.pelmebex.activities.inboxnotifications.domain.usecase

import com.pelmebex.activities.inboxnotifications.data.remote.NotificationsService
import com.pelmebex.activities.inboxnotifications.presentation.analytic.InboxAnalytic
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MarkMarketingMessageAsReadUseCase @Inject constructor(
    private val notificationsService: NotificationsService,
    private val inboxAnalytic: InboxAnalytic
) {

    suspend operator fun invoke(idMessage: String): Result<Unit?> = try {
        notificationsService.markMessageAsRead(idMessage)
        Result.success(
            notificationsService.getMessageById(idMessage)?.let {
                inboxAnalytic.onMarkMessageAsOpen(it)
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
