/*
 * Turns the SDK's inbox listener callbacks into an RxJava Flowable of message lists, sorted newest
 * first and mapped to domain models. On subscribe, it registers itself as the listener and adds
 * the refresh handle from refreshRequest. Both cleanups are tied to the emitter, so cancelling
 * unregisters the listener and releases the refresh. It then pushes the current messages once, and
 * later SDK change callbacks push new lists through the same emitter. If the SDK is not ready, it
 * emits one empty list and registers nothing; if the SDK is ready but has no instance, it signals
 * an error.
 */
package com.pelmebex.activities.inboxnotifications.data.remote

import com.pelmebex.activities.inboxnotifications.data.mapper.toInboxMessageModel
import com.pelmebex.activities.inboxnotifications.domain.model.InboxMessageModel
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

internal class MessengerRegistrationOnSubscribe(
    private val refreshRequest: () -> Disposable
) : FlowableOnSubscribe<List<InboxMessageModel>>, InboxMessageManager.InboxResponseListener {

    private lateinit var emitter: FlowableEmitter<List<InboxMessageModel>>
    private val disposable = CompositeDisposable()

    override fun subscribe(emitter: FlowableEmitter<List<InboxMessageModel>>) {
        // Assigned before the listener is registered, so a change callback always finds an
        // initialized emitter.
        this.emitter = emitter

        if (MarketingCloudSdk.isReady()) {
            val inboxMessageManager = MarketingCloudSdk.getInstance()?.inboxMessageManager
            if (inboxMessageManager != null) {
                Timber.tag("Inbox").d("Registering Inbox update listener")
                inboxMessageManager.registerInboxResponseListener(this)
                // Runs when the composite is disposed, which happens when the downstream cancels.
                disposable.add(Disposables.fromAction {
                    Timber.tag("Inbox").d("Removing Inbox update listener")
                    inboxMessageManager.unregisterInboxResponseListener(this)
                })

                // Holding this handle keeps the shared periodic refresh running until the
                // composite is disposed.
                disposable.add(refreshRequest.invoke())
                // If the subscriber has already cancelled, the composite is disposed at once, and
                // the check below then skips the initial delivery.
                emitter.setDisposable(disposable)
                if (!disposable.isDisposed) {
                    val messages = inboxMessageManager.messages
                    deliverItems(messages)
                }
            } else {
                emitter.onError(IllegalStateException("There is no instance of Marketing cloud available!!"))
            }
        } else {
            deliverItems(listOf())
        }
    }

    /**
     * Sorts newest first: messages sent at 10:00 and 12:00 are emitted as [12:00, 10:00].
     */
    private fun deliverItems(items: List<InboxMessage>) {
        emitter.onNext(items.sortedByDescending { it.sendDateUtc() }
            .map { it.toInboxMessageModel() })
    }

    override fun onInboxMessagesChanged(items: List<InboxMessage>) {
        deliverItems(items)
    }
}
