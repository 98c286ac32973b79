package com.pelmebex.activities.core.util

/**
 * Kind of logger which lazy resolves which method will be called in it's runtime
 *
 */
interface LazyDebugLogger<T : LoggerOutputs> {

    /**
     * Build messages inside the block, so a disabled logger can skip that work.
     */
    fun log(logMethod: T.() -> Unit)
}
