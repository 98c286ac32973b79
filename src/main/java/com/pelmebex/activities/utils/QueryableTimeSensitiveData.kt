/*
 * Time-sensitive data that exposes the Instant its comparisons use.
 */
package com.pelmebex.activities.utils

import org.threeten.bp.Instant

interface QueryableTimeSensitiveData : TimeSensitiveData {
    val `when`: Instant
}
