/*
 * Returns DUMMY_TRACER for every tracking request regardless of arguments, and printAndClearStats
 * does nothing.
 */
package com.pelmebex.activities.utils

import javax.inject.Inject

class TracerImpl @Inject constructor(): Tracer {
    override fun beginTracking(type: Long, fullDesc: String, shortName: String) : TracerJob = DUMMY_TRACER

    override fun printAndClearStats() {
    }
}
