/*
 * Blocks the subscriber under the lock until the readiness flag is true, rechecking after each
 * wake-up, then completes; an interrupt or other throwable becomes onError. Another thread must
 * set the flag and signal the condition.
 */
package com.pelmebex.activities.domain.managers

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import rx.Completable
import rx.CompletableSubscriber

internal class SyncServerWhenReady(private val readyness: AtomicBoolean, private val lock: Lock, private val condition: Condition) : Completable.OnSubscribe {

    override fun call(t: CompletableSubscriber) {
        lock.lock()
        try {
            while (!readyness.get()) {
                condition.await()
            }
            t.onCompleted()
        } catch (e: Throwable) {
            t.onError(e)
        } finally {
            lock.unlock()
        }
    }
}
