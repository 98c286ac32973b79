package com.pelmebex.activities.utils

/**
 * The job handed out when tracing is disabled: it tracks nothing, and ending or closing it does
 * nothing.
 */
val DUMMY_TRACER: TracerJob = object : TracerJob {
    override fun isTracking(): Boolean = false

    override fun endTracking() = Unit

    override fun close() = endTracking()
}
