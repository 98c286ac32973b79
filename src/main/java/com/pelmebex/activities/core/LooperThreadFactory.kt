package com.pelmebex.activities.core

import android.os.Looper

/**
 * Defines a pseudo factory for creating [Looper] message thread loops or other.
 */
interface LooperThreadFactory {

    /**
     * Starts the next thread of the factory and returns its [Looper].
     */
    fun startNextThread(): Looper
}
