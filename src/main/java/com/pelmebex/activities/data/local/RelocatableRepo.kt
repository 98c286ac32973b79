package com.pelmebex.activities.data.local

import java.io.Closeable

/**
 * Repository that can be copied to the current thread
 *
 * Realm - one of example repo with such restrictions
 *
 * @param Self - type of the copied repository
 */
interface RelocatableRepo<out Self> : Closeable {
    /**
     * Returns an instance bound to the calling thread; closing it runs shutdownCurrent.
     */
    fun copyToCurrentThread(): Self

    /**
     * Releases this repo on the current thread; also called by [close]
     */
    fun shutdownCurrent()

    override fun close() {
        shutdownCurrent()
    }
}
