/*
 * Creates background loopers by starting a new HandlerThread on each call. Threads are named from
 * a counter shared across all instances: bg-looper-thread-1, -2, and so on.
 */
package com.pelmebex.core

import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

internal class DefaultLooperThreadFactory : LooperThreadFactory {
    override fun startNextThread(): Looper {
        val handlerThread = HandlerThread("bg-looper-thread-${nextId()}")
        handlerThread.start()
        return handlerThread.looper
    }

    companion object {
        private val ID = AtomicInteger(0)

        private fun nextId(): Int = ID.incrementAndGet()
    }
}
