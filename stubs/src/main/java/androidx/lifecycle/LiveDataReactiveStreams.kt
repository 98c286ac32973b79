// Stand-in for androidx.lifecycle:lifecycle-reactivestreams(-ktx) (LiveDataReactiveStreams.fromPublisher,
// Publisher.toLiveData): served only at 2.10.0, which would lift the lifecycle line past 2.8.7.
// Bridges a reactive-streams Publisher to LiveData: subscribes while the LiveData is active, cancels
// when it turns inactive, posts each item as the value.
package androidx.lifecycle

import androidx.arch.core.executor.ArchTaskExecutor
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.atomic.AtomicReference

object LiveDataReactiveStreams {

    /** A LiveData that follows [publisher] while it has active observers. */
    @JvmStatic
    fun <T> fromPublisher(publisher: Publisher<T>): LiveData<T> = PublisherLiveData(publisher)
}

/** A LiveData that follows this publisher while it has active observers. */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {

    private val current = AtomicReference<Link?>()

    override fun onActive() {
        val link = Link()
        current.set(link)
        publisher.subscribe(link)
    }

    override fun onInactive() {
        current.getAndSet(null)?.cancel()
    }

    /** One subscription; holds its Subscription, or [Cancelled] once dropped. */
    private inner class Link : AtomicReference<Subscription?>(), Subscriber<T> {

        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) s.request(Long.MAX_VALUE) else s.cancel()
        }

        override fun onNext(item: T) {
            if (current.get() === this) postValue(item)
        }

        override fun onError(t: Throwable) {
            current.compareAndSet(this, null)
            // LiveData has no error channel: the failure surfaces on the main thread.
            ArchTaskExecutor.getInstance().executeOnMainThread {
                throw RuntimeException("LiveData does not handle errors; the publisher failed", t)
            }
        }

        override fun onComplete() {
            current.compareAndSet(this, null)
        }

        fun cancel() {
            getAndSet(Cancelled)?.cancel()
        }
    }

    private object Cancelled : Subscription {
        override fun request(n: Long) = Unit
        override fun cancel() = Unit
    }
}
