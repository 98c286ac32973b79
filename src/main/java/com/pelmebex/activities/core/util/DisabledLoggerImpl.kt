package com.pelmebex.activities.core.util

/**
 * Null pattern, no-op logger.
 */
internal class DisabledLoggerImpl<T : LoggerOutputs> : LazyDebugLogger<T> {
    /**
     * The lambda is never invoked, so nothing inside it is computed.
     */
    override fun log(logMethod: (T) -> Unit) = Unit
}
