/*
 * Implements the inbox service on top of the Marketing Cloud SDK's inbox manager. Each
 * getInboxMessages call builds a new listener-backed Flowable and hands it requestStartRefresh, so
 * every active subscription holds one reference to a shared periodic refresh on the work
 * scheduler. The refresh stops only when the count of outstanding handles reaches zero.
 * delayDispose postpones each release by 100 ms, so a new subscription within that window finds
 * the count above zero and the task keeps running. The single-message operations look up the
 * manager on each call and do nothing, or return null, when the SDK has no instance.
 */
package com.pelmebex.activities.inboxnotifications.data.remote

import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageModel
import com.pelmebex.core.AppThreadingModel
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class NotificationsServiceImpl @Inject constructor(
    appThreadingModel: AppThreadingModel
) : NotificationsService {

    /**
     * Number of undisposed handles from requestStartRefresh, changed only while holding the
     * actualRefresh lock.
     */
    private val refreshActiveCount: AtomicInteger = AtomicInteger(0)
    private val scheduler: Scheduler = appThreadingModel.workScheduler
    /**
     * Holds the running periodic task; set disposes any previous task, and set(null) cancels it.
     */
    private val actualRefresh = SerialDisposable()

    // Reference-counted periodic inbox refresh: the first requester starts it,
    // disposing the last returned handle stops it.
    private fun requestStartRefresh(): Disposable {
        // Disposables.fromAction runs this action once, so disposing one handle twice decrements
        // only once.
        val disposable = Disposables.fromAction { synchronized(actualRefresh) {
            if (refreshActiveCount.decrementAndGet() == 0) {
                Timber.tag("Inbox").d("Will cancel refresh task")
                actualRefresh.set(null)
            }
        } }
        // getAndIncrement returns the old value: going from 0 to 1 starts the task, while going
        // from 1 to 2 only counts.
        synchronized(actualRefresh) { if (refreshActiveCount.getAndIncrement() == 0) {
            // Runs immediately, then every 120 seconds.
            actualRefresh.set(scheduler.schedulePeriodicallyDirect({
                Timber.tag("Inbox").d("Will start refresh request...")
                val inboxMessageManager = inboxMessageManager()
                if (inboxMessageManager == null) {
                    Timber.tag("Inbox").d("Did fail to get InboxManager!!")
                    return@schedulePeriodicallyDirect
                }
                inboxMessageManager.refreshInbox { result ->
                    Timber.tag("Inbox").d("Refresh result: $result")
                }
            }, 0, 120, TimeUnit.SECONDS))
        } }
        return disposable
    }

    override fun getInboxMessages(): Flowable<List<InboxMessageModel>> {
        return Flowable.create(
                MessengerRegistrationOnSubscribe(
                        refreshRequest = ::requestStartRefresh
                ),
                BackpressureStrategy.DROP
        ).delayDispose(scheduler)
    }

    override fun markMessageAsRead(messageId: String) {
        inboxMessageManager()?.setMessageRead(messageId)
    }

    private fun inboxMessageManager(): InboxMessageManager? =
        MarketingCloudSdk.getInstance()?.inboxMessageManager

    /**
     * Scans the manager's current list; returns null when there is no SDK instance or no id
     * matches.
     */
    override fun getMessageById(messageId: String): InboxMessage? {
        val items = inboxMessageManager()?.messages ?: return null
        return items.firstOrNull { it.id() == messageId }
    }
    override fun deleteMessage(messageId: String) {
        inboxMessageManager()?.deleteMessage(messageId)
    }
}
