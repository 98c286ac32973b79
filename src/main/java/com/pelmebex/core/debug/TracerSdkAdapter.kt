/*
 * Starts a PlatformTrace by name through a tracing SDK.
 */
package com.pelmebex.core.debug

interface TracerSdkAdapter {
    fun startTrace(name: String): PlatformTrace
}
