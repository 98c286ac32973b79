/*
 * Starts a new HandlerThread on each call and returns its Looper. A shared atomic counter gives
 * each thread a unique numbered name.
 */
package com.pelmebex.activities.core

import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base implementation of [LooperThreadFactory] backed by a
 * new [HandlerThread] for each bg-operation.
 */
internal class DefaultLooperThreadFactory : LooperThreadFactory {

    override fun startNextThread(): Looper {
        // start() must come before reading looper, since an unstarted HandlerThread has no Looper.
        val loopThread = HandlerThread("bg-looper-thread-${nextId()}")
            .apply { start() }
        return loopThread.looper
    }

    companion object {
        private val ID = AtomicInteger(0)
        private fun nextId(): Int {
            return ID.incrementAndGet()
        }
    }
}
