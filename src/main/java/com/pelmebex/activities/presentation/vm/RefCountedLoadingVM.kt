/*
 * Counts outstanding load operations with an atomic counter and derives the loading flag from that
 * count. Data-binding observers are notified, and a LoadingStateUpdatedEvent is pushed, only when
 * the count moves between zero and one. startLoading and endLoading are meant to be paired; an
 * unmatched end is logged and ignored. Event plumbing is delegated to standardEventManager.
 */
package com.pelmebex.activities.presentation.vm

import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.LoadingStateUpdatedEvent
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class RefCountedLoadingVM : EventManager by standardEventManager(), LoadingVM {

    /**
     * A reference counted approach should never go negative
     */
    private val numLoadingItems: AtomicInteger = AtomicInteger(0)

    /**
     * The flag is computed on every get, so it cannot drift from the counter, and any external set
     * throws.
     */
    override val loading: ObservableBoolean = object : ObservableBoolean() {
        override fun set(value: Boolean) {
            throw UnsupportedOperationException("This is not allowed")
        }

        override fun get(): Boolean = numLoadingItems.get() > 0
    }

    override val loadingStateUpdatedEvent by event<LoadingStateUpdatedEvent>()

    override fun startLoading() {
        // getAndIncrement returns the old value, so only the 0 to 1 step notifies: going from 0 to
        // 1 notifies, while 1 to 2 does not.
        if (numLoadingItems.getAndIncrement() == 0) {
            loading.notifyChange()
            pushEvent(LoadingStateUpdatedEvent(true))
        }
    }

    override fun endLoading() {
        // Decrement atomically, giving up without notifying if the count would go negative
        var newValue: Int
        // The compare-and-set loop retries when another thread changed the count between the read
        // and the write, so two concurrent ends never consume the same unit.
        do {
            val previousValue = numLoadingItems.get()
            newValue = previousValue - 1
            // Leaving the counter at zero means a later startLoading still sees 0 and notifies.
            if (newValue < 0) {
                Timber.w("You're trying to reduce loading count further than started times")
                return
            }
        } while (!numLoadingItems.compareAndSet(previousValue, newValue))
        // Only the 1 to 0 transition notifies, so loading is false here.
        if (newValue == 0) {
            loading.notifyChange()
            pushEvent(LoadingStateUpdatedEvent(false))
        }
    }
}
