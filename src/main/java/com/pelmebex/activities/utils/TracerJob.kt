/*
 * A closeable tracing job that reports its tracking state and can end tracking.
 */
package com.pelmebex.activities.utils

import java.io.Closeable

interface TracerJob : Closeable {

    fun isTracking() : Boolean

    fun endTracking()
}
