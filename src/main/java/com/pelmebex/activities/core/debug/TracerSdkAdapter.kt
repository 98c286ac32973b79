package com.pelmebex.activities.core.debug

/**
 * Abstraction for the SDK that we are currently using
 */
interface TracerSdkAdapter {
    /**
     * Start trace
     */
    fun startTrace(name: String): PlatformTrace
}
