package com.pelmebex.activities.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface Tracer {
    companion object {
        const val TYPE_TIME_ONLY = 0L
        const val TYPE_SAMPLE_TRACE = 1L
        const val TYPE_SYSTRACE = 2L
    }

    /**
     * Source-only marker for the TYPE_* codes. The compiler drops it, so nothing checks the passed
     * value at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class TracerType

    /**
     * Return a new job or a dummy job that does nothing if tracing is disabled
     */
    fun beginTracking(@TracerType type: Long, fullDesc: String, shortName: String): TracerJob

    fun printAndClearStats()
}
