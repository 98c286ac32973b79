/*
 * Throttles interactions so canProceed grants at most one pass per block window. It uses a
 * one-permit fair semaphore, and after each grant the permit's release is scheduled on the given
 * scheduler blockTimeInMs later.
 */
package com.pelmebex.activities.presentation.home

import com.pelmebex.activities.di.annotation.UsecaseBackgroundThread
import io.reactivex.Scheduler
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InteractionBlockerImpl(
    private val workThread: Scheduler,
    private val blockTimeInMs: Long
) : InteractionBlocker {

    @Inject
    constructor(@UsecaseBackgroundThread scheduler: Scheduler) : this(scheduler, TIME_BLOCK_MS_DEFAULT)

    private var semaphore: Semaphore = Semaphore(1, true)

    override fun canProceed(): Boolean {
        // The 0..1000 ms range is checked on every call rather than at construction. An
        // out-of-range time therefore throws here, before any permit is taken.
        if (blockTimeInMs !in TIME_BLOCK_MS_MIN..TIME_BLOCK_MS_MAX) {
            throw IllegalArgumentException("Block time must be between $TIME_BLOCK_MS_MIN and $TIME_BLOCK_MS_MAX")
        }

        // tryAcquire never waits. With the default 300 ms, a call at 0 ms returns true and one at
        // 100 ms returns false. Calls pass again once the scheduled release has run.
        return when (semaphore.tryAcquire()) {
            true -> {
                // Release the permit once the block time has elapsed
                workThread.scheduleDirect(
                    { semaphore.release() },
                    blockTimeInMs,
                    TimeUnit.MILLISECONDS
                )
                true
            }
            false -> {
                false
            }
        }
    }

    companion object {
        private const val TIME_BLOCK_MS_DEFAULT = 300L
        const val TIME_BLOCK_MS_MIN = 0L
        const val TIME_BLOCK_MS_MAX = 1000L
    }
}
