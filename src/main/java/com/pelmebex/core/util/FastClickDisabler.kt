/*
 * Blocks repeated actions for a fixed window. The first disableTemporarily call sets the flag and
 * schedules re-enabling; later calls return false until the flag clears. For example, 1 with
 * SECONDS gives a 1000 ms window, and forcedEnable clears the flag early.
 */
package com.pelmebex.core.util

import android.os.Handler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** Disables "some events" that happen too quickly. */
class FastClickDisabler(time: Long, unit: TimeUnit) : IDisabler {

    private val msToDisable = unit.toMillis(time)

    /**
     * Uses the constructing thread's looper, so that thread needs one, and the delayed re-enable
     * runs there.
     */
    private val handler = Handler()
    private val state = AtomicBoolean(false)

    override val isDisabled: Boolean
        get() = state.get()

    override fun disableTemporarily(): Boolean {
        // The atomic swap lets only one caller start a window, even with concurrent calls.
        if (state.compareAndSet(false, true)) {
            handler.postDelayed(::delayedEnable, msToDisable)
            return true
        }

        return false
    }

    private fun delayedEnable() {
        state.compareAndSet(true, false)
    }

    override fun forcedEnable() = state.set(false)
}
