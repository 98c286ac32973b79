/*
 * Blocks repeated actions for a fixed time after the first one. For example, FastClickDisabler(1,
 * SECONDS) gives msToDisable = 1000.
 */
package com.pelmebex.activities.core.util

import android.os.Handler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class FastClickDisabler(time: Long, unit: TimeUnit) : IDisabler {

    private val msToDisable = unit.toMillis(time)

    override val isDisabled: Boolean
        get() = state.get()

    /**
     * The no-argument Handler uses the looper of the constructing thread, so delayedEnable runs on
     * that thread.
     */
    private val handler = Handler()

    private val state = AtomicBoolean(false)

    /**
     * Only the caller that switches false to true gets true and posts the re-enable; calls made
     * while it is disabled get false.
     */
    override fun disableTemporarily(): Boolean = if (state.compareAndSet(false, true)) {
        handler.postDelayed({ delayedEnable() }, msToDisable)
        true
    } else {
        false
    }

    /**
     * Re-enables only if still disabled, so it does nothing after forcedEnable.
     */
    private fun delayedEnable() {
        state.compareAndSet(true, false)
    }

    override fun forcedEnable() {
        state.set(false)
    }
}
