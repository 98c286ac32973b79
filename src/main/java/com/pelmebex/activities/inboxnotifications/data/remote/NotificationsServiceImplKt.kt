/*
 * Provides an operator that forwards items, errors and completion unchanged but defers
 * cancellation of the upstream. Requests pass straight through. Only cancel is rescheduled onto
 * the given scheduler, so upstream cleanup runs later on that scheduler instead of on the thread
 * that cancelled.
 */
@file:JvmName("NotificationsServiceImplKt")

package com.pelmebex.activities.inboxnotifications.data.remote

import io.reactivex.Flowable
import io.reactivex.FlowableOperator
import io.reactivex.FlowableSubscriber
import io.reactivex.Scheduler
import org.reactivestreams.Subscription
import timber.log.Timber
import java.util.concurrent.TimeUnit

// Postpones the upstream cancellation by 100 ms on the given scheduler.
internal fun <T> Flowable<T>.delayDispose(scheduler: Scheduler): Flowable<T> {
    return lift(FlowableOperator<T, T> {
        object : FlowableSubscriber<T> {
            override fun onSubscribe(parentSubscription: Subscription) {
                // The downstream receives this wrapper instead of the parent subscription, which
                // lets cancel be intercepted.
                it.onSubscribe(object : Subscription {
                    override fun request(n: Long) {
                        parentSubscription.request(n)
                    }

                    override fun cancel() {
                        Timber.tag("Inbox").d("Will delay unsubscription....")
                        // Until this fires, the upstream stays subscribed, and anything it emits
                        // is still forwarded by onNext.
                        scheduler.scheduleDirect({
                            Timber.tag("Inbox").d("Unsubscribing upstream now")
                            parentSubscription.cancel()
                        }, 100, TimeUnit.MILLISECONDS)
                    }
                })
            }

            override fun onNext(t: T) {
                it.onNext(t)
            }

            override fun onError(t: Throwable) {
                it.onError(t)
            }

            override fun onComplete() {
                it.onComplete()
            }
        }
    })
}
